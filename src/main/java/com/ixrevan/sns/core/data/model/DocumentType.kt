package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

/**
 * A document set type such as "IDENTITY", "SELFIE" or "QUESTIONNAIRE".
 */
@Serializable
data class DocumentType(val value: String) {

    fun name(): String = value

    companion object {
        /** The doc set type a screen opened without one is for. */
        fun defaultType(): String = "SELFIE"
    }
}

/** The doc set type, as the liveness screen names it. */
typealias DocSetType = DocumentType

package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

/**
 * A document set type such as "IDENTITY", "SELFIE" or "QUESTIONNAIRE".
 */
@Serializable
data class DocumentType(val value: String) {

    fun name(): String = value
}

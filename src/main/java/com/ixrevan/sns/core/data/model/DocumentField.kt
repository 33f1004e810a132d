package com.ixrevan.sns.core.data.model

/**
 * A field of a required document set; its form id names the upload.
 */
data class DocumentField(val formId: String) {

    companion object {
        fun defaultFormId(): String = "SELFIE"
    }
}

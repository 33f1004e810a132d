package com.ixrevan.sns.core.data.model.remote

/**
 * A document file the server accepted.
 */
data class RequiredField(
    val idDocType: String,
    val country: String,
    val imageId: String? = null
)

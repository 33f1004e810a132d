package com.ixrevan.sns.core.data.model.remote

/**
 * A document file the server accepted; [mrtdSeed] (the MRZ information the server read on it) when
 * the document's chip is to be read too.
 */
data class RequiredField(
    val idDocType: String,
    val country: String,
    val imageId: String? = null,
    val mrtdSeed: String? = null
)

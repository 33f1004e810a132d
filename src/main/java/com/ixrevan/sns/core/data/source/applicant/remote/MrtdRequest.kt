package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * The data groups read from a passport chip (Base64, in read order), sent for the document image
 * [imageId] of the applicant.
 */
data class MrtdRequest(
    val imageId: String?,
    val country: String,
    val idDocType: String,
    val dataGroups: List<String>
)

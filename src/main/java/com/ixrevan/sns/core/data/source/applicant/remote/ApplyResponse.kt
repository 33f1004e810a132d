package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * The video call the applicant joins: its room and access token.
 */
data class ApplyResponse(
    val roomName: String? = null,
    val token: String? = null
)

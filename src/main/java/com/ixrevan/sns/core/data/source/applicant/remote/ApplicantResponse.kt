package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * The server's answer to a code request or check.
 */
data class ApplicantResponse(val id: String? = null)

package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * Asks for a confirmation code for an email or phone number.
 */
data class ApplicantIdentifierRequest(
    val flowName: String,
    val identifierType: String,
    val identifier: String
)

package com.ixrevan.sns.core.data.model

/**
 * Where the applicant's documents stand: nothing sent yet, being submitted, or under review.
 */
enum class ApplicantStatus {
    None,
    Submitting,
    Reviewing
}

package com.ixrevan.sns.core.data.model

/**
 * A legal text the applicant accepts, for one country.
 */
data class Agreement(
    val countryCode: String? = null,
    val text: String? = null,
    val html: String? = null,
    val url: String? = null
)

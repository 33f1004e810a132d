package com.ixrevan.sns.core.data.model

/**
 * The agreement that applies in one country.
 */
data class CountryAgreement(
    val country: CountryCode,
    val agreement: Agreement
)

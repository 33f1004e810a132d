package com.ixrevan.sns.core.domain

/**
 * The countries a picker offers, code to name, and the one selected.
 */
data class CountriesData(
    val countryNames: Map<String, String>?,
    val selectedCountryCode: String?
)

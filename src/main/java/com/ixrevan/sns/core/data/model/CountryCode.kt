package com.ixrevan.sns.core.data.model

/**
 * An ISO 3166 alpha-3 country code.
 */
data class CountryCode(val code: String)

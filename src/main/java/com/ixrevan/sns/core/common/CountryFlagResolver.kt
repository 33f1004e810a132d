package com.ixrevan.sns.core.common

import com.ixrevan.sns.core.data.model.CountryDto

/**
 * A country's flag as the emoji made of the two regional indicator letters of its alpha-2 code;
 * null when the country has no alpha-2 code.
 */
class CountryFlagResolver {
    fun resolve(country: CountryDto): String? {
        val alpha2 = country.alpha2 ?: return null
        return alpha2.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }
}

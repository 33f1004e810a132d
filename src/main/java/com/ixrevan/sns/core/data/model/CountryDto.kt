package com.ixrevan.sns.core.data.model

import java.util.Locale

/**
 * A country as the pickers show it: its ISO code (alpha-3 or alpha-2), the alpha-2 code and its
 * name in the given locale.
 */
data class CountryDto(
    val code: String,
    val alpha2: String?,
    val name: String
) {
    companion object {
        fun create(code: String, locale: Locale): CountryDto {
            val alpha2 = if (code.length == 2) {
                code.uppercase(Locale.ROOT)
            } else {
                Locale.getISOCountries().firstOrNull { Locale("", it).isO3Country.equals(code, ignoreCase = true) }
            }
            val name = alpha2?.let { Locale("", it).getDisplayCountry(locale) } ?: code
            return CountryDto(code, alpha2, name)
        }
    }
}

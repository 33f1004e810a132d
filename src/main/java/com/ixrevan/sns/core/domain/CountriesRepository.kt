package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.CountryCode
import com.ixrevan.sns.core.data.model.CountryDto
import java.util.Locale

/**
 * The countries the applicant's level accepts documents from (the countries of the config's
 * country fields), sorted by name in the requested language.
 */
class CountriesRepository(private val serviceLocator: ServiceLocator) {

    data class CountryRequest(val code: String, val language: String)

    data class CountriesResult(
        val countries: List<CountryCode> = emptyList(),
        val selectedCountry: String? = null
    )

    suspend fun load(request: CountryRequest): CountriesResult {
        val config = serviceLocator.dataRepository.requireConfig(false)
        val locale = Locale(request.language)
        val countries = config.countryFields?.keys.orEmpty()
            .sortedBy { CountryDto.create(it, locale).name }
            .map { CountryCode(it) }
        // The picked country stays selected only when the level accepts it.
        return CountriesResult(countries, request.code.takeIf { code -> countries.any { it.code == code } })
    }
}

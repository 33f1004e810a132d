package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.common.ModuleRegistry
import com.ixrevan.sns.core.data.model.CountryDto
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.domain.base.reportException
import java.util.Locale

/**
 * The countries the applicant's level accepts (the countries of the config's country fields), code
 * to name in the user's locale.
 */
class CountriesUseCase(
    private val commonRepository: CommonRepository,
    private val dataRepository: DataRepository
) {
    suspend fun execute(refresh: Boolean): Result<Map<String, String>> = try {
        val config = dataRepository.requireConfig(refresh)
        Result.success(config.countryFields?.keys.orEmpty().associateWith { CountryDto.create(it, ModuleRegistry.locale).name })
    } catch (e: Exception) {
        Result.failure(commonRepository.reportException(e))
    }

    /**
     * Names the loaded countries in [locale]; a non-empty [limit] (comma separated codes) keeps
     * only those countries.
     */
    operator fun invoke(
        result: CountriesRepository.CountriesResult,
        locale: Locale,
        limit: String?
    ): CountriesData {
        val allowed = limit?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()
        val countries = result.countries
            .filter { allowed.isNullOrEmpty() || it.code in allowed }
            .associate { it.code to CountryDto.create(it.code, locale).name }
        return CountriesData(countries, result.selectedCountry?.takeIf { it in countries })
    }
}

package com.ixrevan.sns.camera.photo.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.ff.SettingsHolder
import com.ixrevan.log.logger.Logger
import com.ixrevan.sns.core.SNSDispatchers
import com.ixrevan.sns.core.common.CountryFlagResolver
import com.ixrevan.sns.core.common.ModuleRegistry
import com.ixrevan.sns.core.data.listener.SNSCountryPicker
import com.ixrevan.sns.core.domain.CountriesData
import com.ixrevan.sns.core.domain.CountriesRepository
import com.ixrevan.sns.core.domain.CountriesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The document type and country screen: the countries the level accepts for [documentType], the
 * one the user picked, and the list of countries with their flags.
 */
class SNSDocumentSelectorViewModel internal constructor(
    val documentType: String,
    private val featureFlags: SettingsHolder.Settings,
    private val countriesUseCase: CountriesUseCase,
    val countriesRepository: CountriesRepository,
    dispatchers: SNSDispatchers,
    private val logger: Logger,
) : ViewModel() {

    data class CountryPickerItem(val code: String, val flagIcon: String?)

    data class CountryListState(val countries: List<CountryPickerItem>, val selectedCountry: String?)

    val locale: Locale
        get() = ModuleRegistry.locale

    val language: String
        get() = locale.language

    val flagResolver = CountryFlagResolver()

    private val pickedCountry = MutableStateFlow<SNSCountryPicker.CountryItem?>(null)

    private val countries = MutableStateFlow<CountriesData?>(null)

    /** The countries with their flags, reloaded for each pick. */
    val countryList: Flow<CountryListState> =
        CountryListFlow(CountryItemFlow(pickedCountry, this), this).flowOn(dispatchers.io)

    /** What the country picker offers. */
    val countryPickerItems: Flow<List<SNSCountryPicker.CountryItem>> = CountryPickerFlow(countries)

    fun onCountryPicked() {
        logger.d("SNSDocumentSelector", "country picked: ${pickedCountry.value?.code}", null)
    }

    fun pickCountry(item: SNSCountryPicker.CountryItem?) {
        pickedCountry.value = item
    }

    /**
     * Loads the countries for the picker, with [countryCode] selected when the level accepts it,
     * and tells the host app which country is selected.
     */
    fun loadCountries(countryCode: String) {
        viewModelScope.launch {
            val result = countriesRepository.load(CountriesRepository.CountryRequest(countryCode, language))
            val data = countriesUseCase(result, locale, featureFlags.getCountriesLimit())
            countries.value = data
            CountrySelectionSuspend()(data)
        }
    }
}

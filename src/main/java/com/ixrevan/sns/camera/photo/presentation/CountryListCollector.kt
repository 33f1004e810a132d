/*
 * Turns each countries result into a country list state for the view model. Every country becomes
 * a picker item whose flag icon is resolved from a CountryDto built with the view model's locale,
 * and the result's selected country is carried over unchanged.
 */
package com.ixrevan.sns.camera.photo.presentation

import com.ixrevan.sns.core.data.model.CountryDto
import com.ixrevan.sns.core.domain.CountriesRepository
import kotlinx.coroutines.flow.FlowCollector

class CountryListCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: SNSDocumentSelectorViewModel
) : FlowCollector<CountriesRepository.CountriesResult> {
        override suspend fun emit(value: CountriesRepository.CountriesResult) {
            val countries = value.countries.map {
                // The DTO exists only so flagResolver can resolve an icon, and one is built per
                // country.
                val countryDto = CountryDto.create(it.code, viewModel.locale)
                SNSDocumentSelectorViewModel.CountryPickerItem(
                    code = it.code,
                    flagIcon = viewModel.flagResolver.resolve(countryDto)
                )
            }
            val item =
                SNSDocumentSelectorViewModel.CountryListState(countries, value.selectedCountry)
            downstream.emit(item as T)
        }
}

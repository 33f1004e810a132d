/*
 * Turns each picked country item into a countries result. It first calls the view model's
 * onCountryPicked, then either builds an empty result or loads one, and emits it downstream.
 */
package com.ixrevan.sns.camera.photo.presentation

import com.ixrevan.sns.core.data.listener.SNSCountryPicker
import com.ixrevan.sns.core.domain.CountriesRepository
import kotlinx.coroutines.flow.FlowCollector

class CountryItemCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: SNSDocumentSelectorViewModel
) : FlowCollector<SNSCountryPicker.CountryItem?> {
        override suspend fun emit(value: SNSCountryPicker.CountryItem?) {
            // onCountryPicked runs before any loading, on every emission, including null ones.
            viewModel.onCountryPicked()
            // No picked country yields an empty result instead of a load.
            val item = if (value == null) {
                CountriesRepository.CountriesResult()
            } else {
                // The load request pairs the picked item's code with the view model's current
                // language.
                viewModel.countriesRepository.load(CountriesRepository.CountryRequest(value.code, viewModel.language))
            }
            downstream.emit(item as T)
        }
}

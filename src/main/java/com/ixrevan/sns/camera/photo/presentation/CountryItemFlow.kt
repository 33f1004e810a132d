/*
 * Wraps a flow of nullable picked country items as a flow of countries results. Each collection
 * subscribes to source once and routes every item through a CountryItemCollector bound to the
 * given view model.
 */
package com.ixrevan.sns.camera.photo.presentation

import com.ixrevan.sns.core.data.listener.SNSCountryPicker
import com.ixrevan.sns.core.domain.CountriesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryItemFlow(
    private val source: Flow<SNSCountryPicker.CountryItem?>,
    private val viewModel: SNSDocumentSelectorViewModel
) : Flow<CountriesRepository.CountriesResult> {
    override suspend fun collect(collector: FlowCollector<CountriesRepository.CountriesResult>) {
        source.collect(CountryItemCollector(collector, viewModel))
    }
}

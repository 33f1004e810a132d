/*
 * Exposes a flow of country list states built from a flow of countries results. Collecting it
 * collects source through a CountryListCollector, so each upstream result yields one state, mapped
 * with the given view model.
 */
package com.ixrevan.sns.camera.photo.presentation

import com.ixrevan.sns.core.domain.CountriesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryListFlow(
    private val source: Flow<CountriesRepository.CountriesResult>,
    private val viewModel: SNSDocumentSelectorViewModel
) : Flow<SNSDocumentSelectorViewModel.CountryListState> {
    override suspend fun collect(collector: FlowCollector<SNSDocumentSelectorViewModel.CountryListState>) {
        source.collect(
            CountryListCollector(
                collector,
                viewModel
            )
        )
    }
}

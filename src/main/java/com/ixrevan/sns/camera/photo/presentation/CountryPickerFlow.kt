/*
 * Presents a flow of nullable countries data as a flow of country item lists. It collects source
 * through a CountryPickerCollector, which emits one list per upstream value.
 */
package com.ixrevan.sns.camera.photo.presentation

import com.ixrevan.sns.core.data.listener.SNSCountryPicker
import com.ixrevan.sns.core.domain.CountriesData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryPickerFlow(
    private val source: Flow<CountriesData?>,
) : Flow<List<SNSCountryPicker.CountryItem>> {
    override suspend fun collect(collector: FlowCollector<List<SNSCountryPicker.CountryItem>>) {
        source.collect(CountryPickerCollector(collector))
    }
}

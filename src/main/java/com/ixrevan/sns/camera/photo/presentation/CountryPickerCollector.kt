/*
 * Maps each countries data emission to a list of picker items, one per countryNames entry, with
 * the key as code and the value as title. Null data or null names emit an empty list.
 */
package com.ixrevan.sns.camera.photo.presentation

import com.ixrevan.sns.core.data.listener.SNSCountryPicker
import com.ixrevan.sns.core.domain.CountriesData
import kotlinx.coroutines.flow.FlowCollector

class CountryPickerCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<CountriesData?> {
    override suspend fun emit(value: CountriesData?) {
        downstream.emit(
            ((value?.countryNames?.map {
                SNSCountryPicker.CountryItem(code = it.key, title = it.value)
            } ?: listOf()) as T)
        )
    }
}

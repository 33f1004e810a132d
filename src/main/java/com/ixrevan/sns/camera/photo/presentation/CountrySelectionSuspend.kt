/*
 * A suspend function object that switches to the main dispatcher and, there, sends a
 * country-selected event for the given countries data through CountrySelectedNotifier.
 */
package com.ixrevan.sns.camera.photo.presentation

import com.ixrevan.sns.core.domain.CountriesData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CountrySelectionSuspend : suspend (CountriesData?) -> Unit {
    override suspend fun invoke(domainCountry: CountriesData?) {
        withContext(Dispatchers.Main) {
            CountrySelectedNotifier(domainCountry).notifySelected()
        }
    }
}

/*
 * Reports the selected country code of the given countries data to the event handler registered in
 * ModuleRegistry, when one is set.
 */
package com.ixrevan.sns.camera.photo.presentation

import com.ixrevan.sns.core.common.ModuleRegistry
import com.ixrevan.sns.core.data.listener.SNSEvent
import com.ixrevan.sns.core.domain.CountriesData

internal class CountrySelectedNotifier(private val domainCountry: CountriesData?) {

    fun notifySelected() {
        ModuleRegistry.eventHandler?.let { listener ->
            listener.onEvent(
                SNSEvent.CountrySelected(
                    countryCode = domainCountry?.selectedCountryCode ?: return,
                    false,
                )
            )
        }
    }

}

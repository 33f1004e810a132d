/*
 * Turns a device location into the geolocation step's next screen state by driving
 * `SNSGeoViewModel`. It first marks the state as sending, then asks `geoLocationRepository` for
 * address items at the coordinates and accuracy. From there it ends in one outcome: location
 * unavailable, an invalid-location error, a generic error, one of two country-selection
 * continuations, or a `ReadyState` form. The applicant config is fetched before detection and is
 * reused when building form items and the ready state.
 */
package com.ixrevan.sns.geo.presentation

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.SNSCoreModule
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.common.ModuleRegistry
import com.ixrevan.sns.core.domain.CountriesUseCase
import com.ixrevan.sns.geo.domain.GeoCountriesRepository
import com.ixrevan.sns.geo.domain.GeoLocationRepository

/**
 * `args` become the default values of the `SavedStateHandle` that the base factory creates for the
 * owner.
 */
internal class GeoViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    args: Bundle?
) : AbstractSavedStateViewModelFactory(owner, args) {

    /**
     * Ignores `key` and `modelClass` and builds an `SNSGeoViewModel` every time. Both geo
     * repositories and the `CountriesUseCase` are new instances for each call, while the other
     * repositories come shared from the service locator. `isSkipGeolocationForm` is false unless
     * an `SNSCoreModule` is plugged into `ModuleRegistry` and sets it.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The cast to `T` is unchecked, so the result fits only a caller that asked for
        // `SNSGeoViewModel` or one of its supertypes.
        @Suppress("UNCHECKED_CAST")
        return SNSGeoViewModel(
            savedStateHandle = handle,
            commonRepository = serviceLocator.commonRepository,
            dataRepository = serviceLocator.dataRepository,
            geoLocationRepository = GeoLocationRepository(
                serviceLocator.applicantRepository,
                serviceLocator.commonRepository,
                serviceLocator.dataRepository,
                serviceLocator.dispatchers
            ),
            geoCountriesRepository = GeoCountriesRepository(
                serviceLocator.applicantRepository,
                serviceLocator.settingsRepository,
                serviceLocator.commonRepository,
            ),
            isSkipGeolocationForm = (ModuleRegistry.getPluggedModule(SNSCoreModule::class.java.name) as? SNSCoreModule)?.isSkipGeolocationForm
               ?: false,
            countriesUseCase = CountriesUseCase(
                commonRepository = serviceLocator.commonRepository,
                dataRepository = serviceLocator.dataRepository,
            )
        ) as T
    }
}

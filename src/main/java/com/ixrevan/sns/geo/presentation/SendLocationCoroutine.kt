/*
 * Builds `SNSGeoViewModel` from the service locator's repositories and the `SavedStateHandle` that
 * `AbstractSavedStateViewModelFactory` supplies for the saved-state owner.
 */
package com.ixrevan.sns.geo.presentation

import android.location.Location
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.model.FieldDefinition
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.presentation.form.model.CountriesData
import com.ixrevan.sns.core.presentation.form.model.FormItem
import com.ixrevan.sns.geo.GeoLogger
import com.ixrevan.sns.geo.model.AddressItem
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets an instance be passed directly where a suspend
 * `CoroutineScope` block is expected; `scope` itself is not used.
 */
internal class SendLocationCoroutine(
    private val location: Location?,
    private val viewModel: SNSGeoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        GeoLogger.logDebug("SumSubGeo", "got location: $location")
        // The sending continuation is set before the null check, so each run shows it, even a run
        // that ends in `onLocationUnavailable`.
        viewModel.updateState(action = SendLocationContinuation())

        if (location == null) {
            viewModel.onLocationUnavailable()
            return
        }

        val applicant = viewModel.dataRepository.requireConfig(false)

        val detectionResult = viewModel.geoLocationRepository.detectLocation(
            viewModel.stepType,
            lat = location.latitude,
            lon = location.longitude,
            accuracyMeters = location.accuracy
        )
        // Collects every detected item, including ones with no form field, for `saveAddressItems`
        // further down.
        val addressItems = ArrayList<AddressItem>()
        if (detectionResult.isFailure) {
            val exception = detectionResult.exceptionOrNull()
            // An Api error with code 9001 gets its own error state with try-again and
            // upload-document buttons; any other failure goes to `throwError`.
            if (exception is SNSException.Api && exception.code == 9001) {
                //The location that was obtained is invalid
                viewModel.updateState {
                    GeoState.ErrorState(
                        header = viewModel.getString(
                            "sns_step_%s_title".format(viewModel.stepType)
                        ),
                        message = viewModel.getString("sns_geolocation_detection_invalidLocation"),
                        messageIcon = SNSIconHandler.SNSCommonIcons.LOCATION_OFF.imageName,
                        positiveButtonText = viewModel.getString("sns_geolocation_action_tryAgain"),
                        negativeButtonText = viewModel.getString("sns_geolocation_action_uploadDocument")
                    )
                }
                return
            }
            viewModel.throwError(detectionResult.exceptionOrNull() as Exception)
            return
        }

        // Every detected item is kept; only form fields become LocationItems
        val uiItems = detectionResult.getOrNull()?.mapNotNull { item ->
            addressItems.add(item)
            // Items whose field is not a `FormField`, or whose name is null, are left out of the
            // UI list but stay in `addressItems`.
            val field = item.field as? FieldDefinition.FormField
            val name = field?.name
            if (field != null && name != null) {
                LocationItem(
                    field = field,
                    value = item.value,
                    title = viewModel.getString("sns_data_field_%s".format(name)),
                    hint = viewModel.getString("sns_data_field_%s_placeholder".format(name))
                )
            } else {
                null
            }
        } ?: emptyList()

        //Country item without a value
        val needCustomSelectCountry = uiItems.any { it.field.name == FieldName.country && it.value.isNullOrBlank() }
        // Both country-selection branches return before `saveAddressItems`, so detected items are
        // saved only on the path that goes on to load countries.
        if (needCustomSelectCountry) {
            viewModel.updateState(action = SendLocationInvalidContinuation(viewModel))
            return
        }
        // Even when the detected country has a value, the view model can still require a manual
        // choice, which routes to the preview continuation instead.
        val needCustomSelectCountryComplex = viewModel.isCountrySelectionNeeded()
        if (needCustomSelectCountryComplex) {
            viewModel.updateState(action = SendLocationPreviewContinuation(viewModel))
            return
        }

        // Saved before the countries request, so the items stay saved even if that request fails
        // and `throwError` is called.
        viewModel.saveAddressItems(addressItems)
        viewModel.countriesUseCase.execute(refresh = false).onSuccess { countries ->
            //Generate form items
            val formItems = ArrayList<FormItem>()
            val countriesData = CountriesData(CountriesData.Data(countries = countries))

            // Each UI item becomes at most one form item; items for which `toFormItem` returns
            // null are skipped, so `formItems` can be shorter than `uiItems`.
            uiItems.forEach { item ->
                item.toFormItem(
                    countriesData = countriesData,
                    countryStates = applicant.countryStates.orEmpty()
                )?.let { formField ->
                    formItems.add(formField)
                }
            }
            //Ready to go
            viewModel.updateState {
                // `country` is the value of the first country item; it is null when no country
                // field was detected.
                GeoState.ReadyState(
                    header = viewModel.getString(
                        "sns_step_%s_title".format(viewModel.stepType)
                    ),
                    message = viewModel.getString("sns_geolocation_form_subtitle"),
                    formItems = formItems,
                    country = uiItems.firstOrNull { it.field.name == FieldName.country }?.value?.toString(),
                    config = applicant,
                    positiveButtonText = viewModel.getString(
                        "sns_geolocation_action_continue"
                    )
                )
            }
        }.onFailure { viewModel.throwError(it as? Exception ?: Exception(it)) }
    }
}

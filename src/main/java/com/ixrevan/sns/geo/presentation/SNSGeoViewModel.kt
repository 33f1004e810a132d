package com.ixrevan.sns.geo.presentation

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.domain.CountriesUseCase
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.geo.domain.GeoCountriesRepository
import com.ixrevan.sns.geo.domain.GeoLocationRepository
import com.ixrevan.sns.geo.model.AddressItem

/**
 * The proof of address step ([stepType], the doc set type the screen was opened for): the address
 * detected at the device's location, checked and completed by the applicant, is sent as the
 * applicant's address and shown; no location, or one the service finds no address at, offers to
 * try again or to upload a document instead.
 */
internal class SNSGeoViewModel(
    private val savedStateHandle: SavedStateHandle,
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
    val geoLocationRepository: GeoLocationRepository,
    private val geoCountriesRepository: GeoCountriesRepository,
    private val isSkipGeolocationForm: Boolean,
    val countriesUseCase: CountriesUseCase
) : SNSViewModel<GeoState>(commonRepository, dataRepository) {

    val stepType: String = savedStateHandle.get<String>(EXTRA_ID_DOC_SET_TYPE).orEmpty()

    override fun getDefaultState(): GeoState = GeoState.Idle

    suspend fun getText(key: String): CharSequence? = getString(key)

    fun updateState(action: suspend (GeoState) -> GeoState) = updateState(update = action)

    /** No location could be had: the same choice as for a rejected one, try again or upload a document. */
    fun onLocationUnavailable() = updateState(action = SendLocationInvalidContinuation(this))

    /** The country is asked for when the applicant has none yet. */
    suspend fun isCountrySelectionNeeded(): Boolean = dataRepository.getApplicant().country.isNullOrBlank()

    fun saveAddressItems(items: List<AddressItem>) {
        savedStateHandle[ADDRESS_ITEMS] = ArrayList(items)
    }

    /** The device's location, null when none could be had. */
    fun onLocation(location: Location?) {
        launchOnViewModelScope { SendLocationCoroutine(location, this@SNSGeoViewModel)(this) }
    }

    /** The location permission was answered: the detection starts over. */
    fun onPermissionResult() = updateState(action = HandlePermissionResultsContinuation())

    /** Sends the form's [values] (field name to value) as the applicant's address. */
    fun sendAddress(values: Map<String, String>) {
        val ready = currentState() as? GeoState.ReadyState ?: return
        launchOnViewModelScope {
            val result = runWithProgressIndicator { geoLocationRepository.sendAddress(values) }
            val error = result.exceptionOrNull()
            if (error == null) {
                dataRepository.loadDocumentStatus(true)
                updateState(action = SendAddressDataClickPreviewContinuation(this@SNSGeoViewModel, result))
            } else {
                throwError(error)
                val items = savedStateHandle.get<ArrayList<AddressItem>>(ADDRESS_ITEMS).orEmpty()
                    .map { LocationItem(it.field, values[it.field.name.value] ?: it.value, null, null) }
                updateState(action = SendAddressDataClickFormContinuation(this@SNSGeoViewModel, ready.formItems, items, ready.config))
            }
        }
    }

    /** The address shown was seen: the step is done. */
    fun onPreviewContinue() {
        updateState(action = SendAddressDataClickContinuation())
        finish()
    }

    companion object {
        const val EXTRA_ID_DOC_SET_TYPE = "EXTRA_ID_DOC_SET_TYPE"
        private const val ADDRESS_ITEMS = "ADDRESS_ITEMS"
    }
}

package com.ixrevan.sns.geo.presentation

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
 * detected at the device's location, or the applicant's own.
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

    companion object {
        const val EXTRA_ID_DOC_SET_TYPE = "EXTRA_ID_DOC_SET_TYPE"
        private const val ADDRESS_ITEMS = "ADDRESS_ITEMS"
    }
}

package com.ixrevan.sns.geo.domain

import com.ixrevan.sns.core.SNSDispatchers
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.FieldDefinition
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.domain.base.reportException
import com.ixrevan.sns.geo.model.AddressItem
import com.ixrevan.sns.geo.model.Location
import kotlinx.coroutines.withContext

/**
 * Asks the service for the address at a location, for the applicant's [stepType] step (address
 * parts that are no applicant field are dropped), and sends the address the applicant confirmed.
 */
internal class GeoLocationRepository(
    private val applicantRepository: ApplicantRepository,
    private val commonRepository: CommonRepository,
    private val dataRepository: DataRepository,
    private val dispatchers: SNSDispatchers
) {
    suspend fun detectLocation(stepType: String, lat: Double, lon: Double, accuracyMeters: Float): Result<List<AddressItem>> =
        withContext(dispatchers.io) {
            try {
                val applicant = dataRepository.getApplicant()
                val address = applicantRepository.detectLocation(applicant.id, stepType, Location(lat, lon, accuracyMeters))
                Result.success(address.mapNotNull { (key, value) ->
                    FieldName.values().find { it.value == key }?.let { AddressItem(FieldDefinition.FormField(it), value) }
                })
            } catch (e: Exception) {
                Result.failure(commonRepository.reportException(e))
            }
        }

    /** Sends [address] (field name to value) as the applicant's address; the applicant's addresses on file come back. */
    suspend fun sendAddress(address: Map<String, String>): Result<Applicant.ApplicantExtras> =
        withContext(dispatchers.io) {
            try {
                val applicant = dataRepository.getApplicant()
                applicantRepository.updateApplicantFields(applicant.id, mapOf("addresses" to listOf(address)), null)
                Result.success(dataRepository.loadApplicant(applicant.id, true)?.extras ?: Applicant.ApplicantExtras())
            } catch (e: Exception) {
                Result.failure(commonRepository.reportException(e))
            }
        }
}

/*
 * Saves applicant profile edits in two repository calls. The first sends the filtered fields, with
 * addresses rewritten, and the unset fields. The second sends email, phone, the merged custom
 * properties and the unset core fields, and its returned applicant is the result. The calls run in
 * that order, so a failure in the second leaves the first applied.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.FieldFilter
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.model.remote.CustomField
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.domain.base.UseCase
import com.ixrevan.sns.core.domain.model.Either

internal class UploadApplicantDataUseCase(
    commonRepository:CommonRepository,
    private val applicantRepository: ApplicantRepository,
    private val dataRepository: DataRepository
) : UseCase<UploadApplicantDataUseCase.Params, Applicant>(commonRepository) {

    data class Params(
        val fields: Map<String, Any>,
        val unsetFields: List<String>?,
        val customFields: List<CustomField>,
        val unsetCoreFields: List<String>?
    )

    constructor(serviceLocator: ServiceLocator) : this(
        serviceLocator.commonRepository,
        serviceLocator.applicantRepository,
        serviceLocator.dataRepository,
    )

    override suspend fun run(params: Params): Either<Exception, Applicant> {
        return try {
            val applicant = dataRepository.getApplicant()
            val id = applicant.id
            // Excluded keys are dropped before anything is sent; the copy is mutable so the
            // addresses entry can be replaced below.
            val fields = params.fields.filterNot { FieldFilter.isExcluded(it.key) }.toMutableMap()

            // Only the first submitted address is sent; the applicant's other stored addresses are kept after it
            fields.get("addresses")?.let { field ->
                val fieldAddressesList = field
                // A non-list value, or a list without any map entries, is sent unchanged. Example:
                // submitted [A, B] with stored [X, Y, Z] becomes [A, Y, Z].
                if (fieldAddressesList is List<*>) {
                    val primaryAddress = fieldAddressesList.filterIsInstance<Map<*, *>>().firstOrNull()
                    if (primaryAddress != null) {
                        fields["addresses"] = ArrayList<Any>().apply {
                            add(primaryAddress)
                            applicant.extras?.addresses?.drop(1)?.let { addAll(it) }
                        }
                    }
                }
            }
            applicantRepository.updateApplicantFields(id, fields, params.unsetFields)

            val properties = mutableMapOf<String, Any?>()
            // Existing properties seed the map, so keys not resubmitted are sent again; null
            // properties start it empty.
            applicant.properties?.let { apropos ->
                apropos.map { it.key to it.value }.toMap(properties)
            }
            // A submitted custom field replaces a stored property with the same key.
            params.customFields.forEach {
                properties[it.key] = it.value
            }

            // Read from the unfiltered params, so these are sent even if the filter removed them;
            // a non-String value makes the cast throw and ends in Left.
            val email = params.fields[FieldName.email.value] as String?
            val phone = params.fields[FieldName.phone.value] as String?
            Either.Right(
                applicantRepository.updateApplicant(
                    id = id,
                    email = email,
                    phone = phone,
                    customFields = properties.map {
                        // A null or non-String property value makes this cast throw, which also
                        // ends in Either.Left.
                        CustomField(key = it.key, value = it.value as String)
                    }.toList(),
                    unsetFields = params.unsetCoreFields
                )
            )
        } catch (t: Exception) {
            // Unlike the required-fields use case, the exception is returned as caught, without
            // handleException.
            Either.Left(t)
        }
    }

}

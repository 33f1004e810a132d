/*
 * Uploads a recorded video selfie file for a document, sending the mapped spoken phrase as a
 * request header, and returns the single required-field result wrapped in a list. The form id
 * comes from the applicant's first field for the document type, falling back to the default form
 * id. The source key read from settings, not the applicant's id, is passed as the applicant id.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.common.CountryFieldsMapper
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentField
import com.ixrevan.sns.core.data.model.remote.RequiredField
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import java.io.File

internal class UploadDocumentVideoSelfieUseCase(
    commonRepository: CommonRepository,
    applicantRepository: ApplicantRepository,
    settingsRepository: SettingsRepository,
    dataRepository: DataRepository
) : RequiredFieldsUseCase<UploadDocumentVideoSelfieUseCase.VideoSelfieParams>(
    commonRepository = commonRepository,
    applicantRepository = applicantRepository,
    settingsRepository = settingsRepository,
    dataRepository = dataRepository
) {
    constructor(serviceLocator: ServiceLocator) : this(
        commonRepository = serviceLocator.commonRepository,
        applicantRepository = serviceLocator.applicantRepository,
        settingsRepository = serviceLocator.settingsRepository,
        dataRepository = serviceLocator.dataRepository
    )

    /**
     * Passes null as the country to DocumentParams, so upload relies on its own country argument
     * instead.
     */
    class VideoSelfieParams(
        document: Document,
        val file: File,
        val phrase: String
    ) : DocumentParams(document, null)

    override suspend fun upload(params: VideoSelfieParams, applicant: Applicant, country: String): List<RequiredField> {
        val sourceKey = settingsRepository.getSourceKey()

        // Only the first document field for the type counts; when the applicant has none,
        // firstOrNull yields null and DocumentField.defaultFormId() is used instead.
        val formId = applicant
            .getDocumentFields(params.document.type)
            .firstOrNull()
            ?.formId
            ?: DocumentField.defaultFormId()

        val headers = mapOf("X-Video-Selfie-Phrase" to CountryFieldsMapper.map(params.phrase))

        return listOf(
            uploadDocument(
                applicantRepository = applicantRepository,
                file = params.file,
                formId = formId,
                headers = headers,
                applicantId = sourceKey,
                country = country
            )
        )

    }
}

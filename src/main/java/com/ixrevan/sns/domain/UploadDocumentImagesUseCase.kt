/*
 * Uploads a document's captured images for an applicant and returns one required-field result per
 * image it sends. Images already flagged as uploaded are skipped. The upload override starts one
 * coroutine per remaining image on the IO dispatcher inside coroutineScope, so the uploads run in
 * parallel. The call returns only after all of them finish, and awaitAll keeps the results in the
 * same order as the remaining images.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentImage
import com.ixrevan.sns.core.data.model.remote.RequiredField
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class UploadDocumentImagesUseCase(
    commonRepository: CommonRepository,
    applicantRepository: ApplicantRepository,
    settingsRepository: SettingsRepository,
    dataRepository: DataRepository,
) : RequiredFieldsUseCase<UploadDocumentImagesUseCase.UploadImagesParams>(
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
     * Carries the captured images alongside the document and country handed to DocumentParams.
     */
    class UploadImagesParams(
        document: Document,
        country: String,
        val results: List<DocumentImage>
    ) : DocumentParams(document, country)

    override suspend fun upload(
        params: UploadImagesParams,
        applicant: Applicant,
        country: String,
    ): List<RequiredField> = coroutineScope {
        // Images whose isUploaded flag is set are dropped: three images with one already uploaded
        // give two upload calls, and if all are uploaded the result is an empty list and nothing
        // is sent.
        val resultImages = params.results.filterNot { it.isUploaded }

        resultImages
            .map { documentImage ->
                async(Dispatchers.IO) {
                    // Each image's fileName serves as its form id and the document's type as the
                    // id document type; if any upload throws, awaitAll rethrows and coroutineScope
                    // cancels the uploads still running.
                    uploadDocument(
                        applicantRepository = applicantRepository,
                        applicantId = applicant.id,
                        country = country,
                        file = documentImage.file,
                        formId = documentImage.fileName,
                        side = documentImage.side,
                        idDocType = params.document.type
                    )
                }
            }
            .awaitAll()
    }

}

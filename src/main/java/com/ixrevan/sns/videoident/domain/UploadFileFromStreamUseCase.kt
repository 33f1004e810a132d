/*
 * Uploads a document read from a stream for the current applicant and returns the required field
 * that the repository gives back. The applicant and a freshly loaded document status are read
 * first, outside the try, so a failed status load is thrown to the caller instead of being
 * returned. Upload errors go through the common repository's reporting and come back as a failed
 * Result.
 */
package com.ixrevan.sns.videoident.domain

import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.remote.RequiredField
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.domain.base.reportException
import java.io.InputStream

internal class UploadFileFromStreamUseCase(
    private val commonRepository: CommonRepository,
    private val applicantRepository: ApplicantRepository,
    private val dataRepository: DataRepository
) {

    suspend operator fun invoke(
        idDocSetType: DocumentType,
        identityType: String,
        identitySide: IdentitySide,
        aCountry: String?,
        file: InputStream
    ): Result<RequiredField> {
        val applicant = dataRepository.getApplicant()
        val documentStatus = dataRepository.loadDocumentStatus(true).getOrThrow()
        // Fallback order is the argument, then the first document with a non-empty country, then
        // the applicant's country, then "ATA". For example, a null argument with no such document
        // and no applicant country sends "ATA".
        val country = aCountry ?: documentStatus.documents.firstOrNull { !it.country.isNullOrEmpty() }?.country ?: applicant.country
            ?: "ATA"
        return try {
            // A null upload result becomes SNSException.Unknown and is not reported.
            val requiredField = applicantRepository.uploadFileStream(
                applicantId = applicant.id,
                country = country,
                file = file,
                idDocType = identityType,
                identitySide = identitySide,
                idDocSetType = idDocSetType
            ) ?: return Result.failure(SNSException.Unknown())
            Result.success(requiredField)
        } catch (e: Exception) {
            Result.failure(commonRepository.reportException(e))
        }
    }
}

/*
 * Builds the list of fields a document still needs. run loads the applicant and a freshly
 * requested document status, and it settles on a country. It passes each stored page of the
 * matching document type to the applicant repository, then hands off to the subclass's upload. Any
 * exception raised on that path comes back as Either.Left through handleException.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.remote.RequiredField
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import com.ixrevan.sns.core.domain.base.UseCase
import com.ixrevan.sns.core.domain.model.Either

/**
 * Binding P to DocumentParams lets the shared run read the document and country from any
 * subclass's params.
 */
internal abstract class RequiredFieldsUseCase<P : RequiredFieldsUseCase.DocumentParams>(
    commonRepository: CommonRepository,
    protected val applicantRepository: ApplicantRepository,
    protected val settingsRepository: SettingsRepository,
    private val dataRepository: DataRepository
) : UseCase<P, List<RequiredField>>(commonRepository) {

    abstract class DocumentParams(
        val document: Document,
        val country: String? = null
    )

    /**
     * Called only after every existing page of the document type has been handled; it receives the
     * country already resolved by run.
     */
    abstract suspend fun upload(params: P, applicant: Applicant, country: String): List<RequiredField>

    override suspend fun run(params: P): Either<Exception, List<RequiredField>> {
        return try {
            val applicant = dataRepository.getApplicant()
            val id = applicant.id

            // getOrThrow turns a failed status load into an exception, which the catch below
            // converts into Left.
            val documentStatus = dataRepository.loadDocumentStatus(true).getOrThrow()
            // Fall back to the first document country, then the applicant's country, then a default code
            val country = params.country ?: documentStatus.documents.firstOrNull { !it.country.isNullOrEmpty() }?.country ?: applicant.country ?: "ATA"

            // Only the first document with a matching type is used; if none matches or it has no
            // result, no pages are handled and upload still runs.
            val pages = documentStatus.documents.firstOrNull { it.type == params.document.type }?.result?.pages ?: emptyList()
            pages.forEach { page ->
                applicantRepository.handlePage(id, page)
            }

            Either.Right(upload(params, applicant, country))
        } catch (t: Exception) {
            // Failures from loading, page handling and upload alike are mapped by handleException,
            // not returned raw.
            Either.Left(handleException(t))
        }
    }
}

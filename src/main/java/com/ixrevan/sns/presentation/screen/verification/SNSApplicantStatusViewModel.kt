package com.ixrevan.sns.presentation.screen.verification

import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.ApplicantStatus
import com.ixrevan.sns.core.data.model.DocumentStatus
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.extensions.ExtensionProvider
import com.ixrevan.sns.core.domain.SendAgreementUseCase
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.helper.DocumentItemsParams
import com.ixrevan.sns.core.presentation.helper.ResourceProvider
import com.ixrevan.sns.core.presentation.helper.viewItemForDocument
import androidx.lifecycle.viewModelScope

/**
 * The applicant status screen: the steps of the applicant's level and how far each one is.
 */
class SNSApplicantStatusViewModel internal constructor(
    commonRepository: CommonRepository,
    private val sendAgreementUseCase: SendAgreementUseCase,
    dataRepository: DataRepository,
    private val extensionProvider: ExtensionProvider
) : SNSViewModel<ApplicantStatusState>(commonRepository, dataRepository) {

    data class ShowWebPageEvent(val html: String) : SNSViewModelEvent

    val resourceProvider = ResourceProvider { strings }

    private var applicant: Applicant? = null

    init {
        dataRepository.observeData().observe(viewModelScope, ApplicantDataUpdater(this))
    }

    override fun getDefaultState(): ApplicantStatusState = ApplicantStatusState.empty()

    fun emit(event: SNSViewModelEvent) = fireEvent(event)

    fun handleError(error: Throwable) = throwError(error)

    fun hasAgreement(): Boolean = applicant?.agreement != null

    fun isDocumentStatusVisible(params: DocumentItemsParams): Boolean = params.documents.isNotEmpty()

    /**
     * The documents the applicant's level asks for.
     */
    fun filterDocuments(documents: List<DocumentStatus.Item>, applicant: Applicant): List<DocumentStatus.Item> =
        documents.filter { document -> applicant.requiredDocs.docSets.any { it.type == document.type } }

    fun updateState(config: AppConfig?, applicant: Applicant?, documents: List<DocumentStatus.Item>?) {
        applicant ?: return
        this.applicant = applicant
        val params = DocumentItemsParams(applicant, documents.orEmpty())
        updateState {
            when {
                // some steps sent, the applicant not yet submitted
                applicant.isNew() && params.documents.any { !it.result?.pages.isNullOrEmpty() } ->
                    SubmittingStatusContinuation(params, this@SNSApplicantStatusViewModel)(this)
                applicant.isNew() -> InitialStatusBuilder(params, this@SNSApplicantStatusViewModel)(this)
                else -> ReviewedStatusProvider(
                    buildStatusState(params, if (applicant.isCompleted) ApplicantStatus.None else ApplicantStatus.Reviewing)
                )(this)
            }
        }
    }

    suspend fun buildStatusState(params: DocumentItemsParams, status: ApplicantStatus): ApplicantStatusState {
        val key = when {
            params.applicant.isCompleted -> "COMPLETED"
            status == ApplicantStatus.Reviewing -> "PENDING"
            status == ApplicantStatus.Submitting -> "INCOMPLETE"
            else -> "INITIAL"
        }
        val title = getString("sns_status_${key}_title")
        val subtitle = getString("sns_status_${key}_subtitle")
        val footer = getString("sns_status_${key}_footerHtml")?.let(extensionProvider::toSpanned)
        val items = filterDocuments(params.documents, params.applicant).map {
            viewItemForDocument(resourceProvider, it, status, params = params)
        }
        return when (status) {
            ApplicantStatus.Reviewing -> ApplicantStatusState.ReviewingState(title, subtitle, footer, items, null)
            else -> ApplicantStatusState.PlainState(
                title, subtitle, footer, items,
                if (key == "COMPLETED") null else getString("sns_status_INITIAL_action_continue")
            )
        }
    }
}

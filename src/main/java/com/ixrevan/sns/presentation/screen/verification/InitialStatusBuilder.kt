/*
 * Builds the status-screen state for the initial stage. A new applicant gets the view model's
 * generic state for status None. Any other applicant gets a plain state built from localized
 * strings and the applicant's filtered documents.
 */
package com.ixrevan.sns.presentation.screen.verification

import com.ixrevan.sns.core.data.model.ApplicantStatus
import com.ixrevan.sns.core.presentation.helper.DocumentItemsParams
import com.ixrevan.sns.core.presentation.helper.viewItemForDocument

class InitialStatusBuilder(
    private val params: DocumentItemsParams,
    private val viewModel: SNSApplicantStatusViewModel
) : suspend (ApplicantStatusState) -> ApplicantStatusState {

    /**
     * The current state is ignored, so the result depends only on params and the view model.
     */
    override suspend operator fun invoke(current: ApplicantStatusState): ApplicantStatusState {
        return if (params.applicant.isNew()) {
           viewModel.buildStatusState(params, ApplicantStatus.None)
        } else {
            val title = viewModel.getString("sns_status_INITIAL_title")
            val subTitle = viewModel.getString("sns_status_INITIAL_subtitle")
            val hasAgreement = viewModel.hasAgreement()

            val footer =
                if (hasAgreement) viewModel.getString("sns_status_INITIAL_footerHtml")
                else viewModel.getString("sns_status_INITIAL_footerHtml_noAgreement")

            // Only the documents the view model keeps for this applicant become list items.
            val documents = viewModel.filterDocuments(params.documents, params.applicant)
            // Every item is drawn with status None, whatever the document's own status is.
            val items = documents.map { viewItemForDocument(viewModel.resourceProvider, it, ApplicantStatus.None, params = params) }
            val actionTitle = viewModel.getString("sns_status_INITIAL_action_continue")

            ApplicantStatusState.PlainState(
                title = title,
                subtitle = subTitle,
                footer = footer,
                documents = items,
                buttonText = actionTitle
            )
        }
    }
}

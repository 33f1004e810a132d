/*
 * Turns a reviewing applicant into a screen state. Completed applicants whose document statuses
 * are visible are handed to the view model's shared status builder. All others get the pending
 * texts plus one view item for each filtered document.
 */
package com.ixrevan.sns.presentation.screen.verification

import com.ixrevan.sns.core.data.model.ApplicantStatus
import com.ixrevan.sns.core.presentation.helper.DocumentItemsParams
import com.ixrevan.sns.core.presentation.helper.viewItemForDocument

private class ReviewingStatusContinuation(
    private val params: DocumentItemsParams,
    private val viewModel: SNSApplicantStatusViewModel,
) {

    /**
     * currentState is ignored, so the result depends only on params and the view model's strings
     * and documents.
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") currentState: ApplicantStatusState): ApplicantStatusState {
        return when {
            // A completed applicant with visible document statuses gets the common status screen
            params.applicant.isCompleted && viewModel.isDocumentStatusVisible(params) -> {
                viewModel.buildStatusState(params, ApplicantStatus.None)
            }
            else -> {
                val title = viewModel.getString("sns_status_PENDING_title")
                val subtitle = viewModel.getString("sns_status_PENDING_subtitle")
                val footer = viewModel.getString("sns_status_PENDING_footerHtml")

                val documents = viewModel.filterDocuments(params.documents, params.applicant)

                // Each document is rendered with the Reviewing status, and no button text is set,
                // so the resulting ReviewingState carries null for it.
                val viewItems = documents.map { document ->
                    viewItemForDocument(viewModel.resourceProvider, document, ApplicantStatus.Reviewing, params = params)
                }

                return ApplicantStatusState.ReviewingState(title, subtitle, footer, viewItems, null)
            }
        }
    }

}

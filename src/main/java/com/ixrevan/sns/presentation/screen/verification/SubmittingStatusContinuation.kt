/*
 * Turns an applicant in the submitting stage into a screen state. Once the applicant is completed,
 * the view model's shared status builder decides the screen. Otherwise an incomplete-status screen
 * lists the filtered documents and offers a continue button.
 */
package com.ixrevan.sns.presentation.screen.verification

import com.ixrevan.sns.core.data.model.ApplicantStatus
import com.ixrevan.sns.core.presentation.helper.DocumentItemsParams
import com.ixrevan.sns.core.presentation.helper.viewItemForDocument

internal class SubmittingStatusContinuation(
    private val params: DocumentItemsParams,
    private val viewModel: SNSApplicantStatusViewModel,
) {

    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") currentState: ApplicantStatusState): ApplicantStatusState {
        return when {
            // Unlike the reviewing continuation, this branch makes no document-visibility check,
            // so completion alone routes to the shared builder.
            params.applicant.isCompleted -> {
                viewModel.buildStatusState(params, ApplicantStatus.Submitting)
            }
            else -> {
                val title = viewModel.getString("sns_status_INCOMPLETE_title")
                val subtitle = viewModel.getString("sns_status_INCOMPLETE_subtitle")
                val footer = viewModel.getString("sns_status_INCOMPLETE_footerHtml")

                val documents = viewModel.filterDocuments(params.documents, params.applicant)

                val viewItems = documents.map { document ->
                    viewItemForDocument(viewModel.resourceProvider, document, ApplicantStatus.Submitting, params = params)
                }

                val buttonText = viewModel.getString("sns_status_INITIAL_action_continue")

                // The incomplete screen reuses ReviewingState and differs from the pending screen
                // only in its texts and its non-null button text.
                return ApplicantStatusState.ReviewingState(title, subtitle, footer, viewItems, buttonText)
            }
        }
    }

}

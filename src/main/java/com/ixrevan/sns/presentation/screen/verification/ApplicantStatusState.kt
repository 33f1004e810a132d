/*
 * Models the applicant status screen as a sealed set of UI states that share a title, subtitle,
 * footer, document list and button text, which the status continuations build and hand to the view
 * model. The plain and reviewing states carry all five values, while the empty and
 * moderator-comment states fix most of them to null.
 */
package com.ixrevan.sns.presentation.screen.verification

import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.base.adapter.SNSDocumentItem
import com.ixrevan.sns.core.presentation.base.adapter.SNSModeratorCommentViewItem

sealed class ApplicantStatusState(
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val footer: CharSequence?,
    var documents: List<SNSDocumentItem>,
    val buttonText: CharSequence?
) : SNSViewModel.SNSViewModelState {

    companion object Factory {

        fun empty(): ApplicantStatusState = EmptyState()

    }

    class PlainState(
        title: CharSequence?,
        subtitle: CharSequence?,
        footer: CharSequence?,
        documents: List<SNSDocumentItem>,
        buttonText: CharSequence?
    ) : ApplicantStatusState(title, subtitle, footer, documents, buttonText)

    class EmptyState : ApplicantStatusState(null, null, null, emptyList(), null)

    class ReviewingState(
        title: CharSequence?,
        subtitle: CharSequence?,
        footer: CharSequence?,
        documents: List<SNSDocumentItem>,
        buttonText: CharSequence?
    ) : ApplicantStatusState(title, subtitle, footer, documents, buttonText)

    class ModeratorCommentState(
        viewItem: SNSModeratorCommentViewItem,
        footer: CharSequence?
    ) : ApplicantStatusState(null, null, footer, listOf(viewItem), null)
}

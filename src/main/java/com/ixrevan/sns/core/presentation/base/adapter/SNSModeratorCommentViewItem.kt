package com.ixrevan.sns.core.presentation.base.adapter

import com.ixrevan.sns.core.data.model.ApplicantStatus

/**
 * The reviewer's comment, shown instead of the document list.
 */
class SNSModeratorCommentViewItem(comment: CharSequence?) :
    SNSDocumentItem(null, null, comment, ApplicantStatus.Reviewing)

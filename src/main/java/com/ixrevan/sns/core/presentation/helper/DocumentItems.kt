package com.ixrevan.sns.core.presentation.helper

import com.ixrevan.sns.core.data.model.ApplicantStatus
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentStatus
import com.ixrevan.sns.core.presentation.base.adapter.SNSDocumentItem

/**
 * The row of one document step: its localized name, and whether it was sent.
 */
fun viewItemForDocument(
    resources: ResourceProvider,
    document: DocumentStatus.Item,
    status: ApplicantStatus,
    params: DocumentItemsParams
): SNSDocumentItem {
    val type = document.type.name()
    val sent = !document.result?.pages.isNullOrEmpty()
    val subtitleKey = if (sent) "sns_step_${type}_submitted" else "sns_step_${type}_prompt"
    return SNSDocumentItem(
        document = Document(document.type),
        title = resources.getString("sns_step_${type}_title") ?: type,
        subtitle = resources.getString(subtitleKey),
        status = if (sent) status else ApplicantStatus.None
    )
}

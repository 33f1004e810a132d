package com.ixrevan.sns.core.presentation.base.adapter

import com.ixrevan.sns.core.data.model.ApplicantStatus
import com.ixrevan.sns.core.data.model.Document

/**
 * A row of the status screen's list: a document step with its title and state.
 */
open class SNSDocumentItem(
    val document: Document?,
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val status: ApplicantStatus
)

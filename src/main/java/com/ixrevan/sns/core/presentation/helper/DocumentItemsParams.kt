package com.ixrevan.sns.core.presentation.helper

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.DocumentStatus

/**
 * What the status screen's rows are built from.
 */
class DocumentItemsParams(
    val applicant: Applicant,
    val documents: List<DocumentStatus.Item>
)

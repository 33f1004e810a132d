/*
 * Finds an applicant's required document set by document type.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.DocumentType

/**
 * Returns the first match, or null if none matches.
 */
fun Applicant.findItemByType(type: DocumentType): Applicant.RequiredDocs.DocSet? = sequenceOf(
    requiredDocs.docSets.find {
        it.type == type
    }
).filterNotNull().firstOrNull()

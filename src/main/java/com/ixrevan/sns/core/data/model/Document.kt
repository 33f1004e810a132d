package com.ixrevan.sns.core.data.model

/**
 * A document step of the applicant's level.
 */
data class Document(val type: DocumentType)

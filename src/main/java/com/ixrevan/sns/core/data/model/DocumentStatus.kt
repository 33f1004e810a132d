package com.ixrevan.sns.core.data.model

/**
 * The review state of the applicant's uploaded documents.
 */
data class DocumentStatus(val documents: List<Item> = emptyList()) {

    data class Item(
        val type: DocumentType,
        val country: String? = null,
        val result: ReviewResult? = null
    )

    /** The pages already sent for the document. */
    data class ReviewResult(val pages: List<String> = emptyList())
}

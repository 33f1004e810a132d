package com.ixrevan.sns.core.data.model

/**
 * The review state of the applicant's uploaded documents.
 */
data class DocumentStatus(val documents: List<Item> = emptyList()) {

    data class Item(
        val type: DocumentType,
        val country: String? = null,
        val result: ReviewResult? = null
    ) {
        fun isSubmitted(): Boolean = !result?.pages.isNullOrEmpty()

        fun isApproved(): Boolean = result?.reviewAnswer == "GREEN"

        /** Sent and not yet answered by the review. */
        fun isReviewing(): Boolean = result?.reviewAnswer == null
    }

    /** The pages already sent for the document, and the review's answer on them (GREEN, RED) once given. */
    data class ReviewResult(val pages: List<String> = emptyList(), val reviewAnswer: String? = null)
}

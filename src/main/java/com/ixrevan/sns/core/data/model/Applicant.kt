package com.ixrevan.sns.core.data.model

/**
 * The applicant being verified: its country, accepted agreement, the document sets its level
 * requires and the data it entered.
 */
data class Applicant(
    val id: String,
    val country: String? = null,
    val agreement: Agreement? = null,
    val requiredDocs: RequiredDocs = RequiredDocs(),
    val extras: ApplicantExtras? = null,
    val properties: Map<String, Any?>? = null,
    val submitInfo: Map<String, Any?>? = null,
    val reviewStatus: String? = null
) {

    /** Nothing was sent for review yet. */
    fun isNew(): Boolean = reviewStatus == null || reviewStatus == "init"

    /** The review is finished. */
    val isCompleted: Boolean
        get() = reviewStatus == "completed"


    fun findDocument(type: DocumentType): RequiredDocs.DocSet? = requiredDocs.docSets.find { it.type == type }

    fun getDocumentFields(type: DocumentType): List<DocumentField> = findDocument(type)?.fields.orEmpty()

    data class RequiredDocs(val docSets: List<DocSet> = emptyList()) {

        data class DocSet(
            val type: DocumentType,
            val primaryId: String? = null,
            val fallbackId: String? = null,
            val fields: List<DocumentField> = emptyList(),
            val videoRequired: VideoRequiredType = VideoRequiredType.Disabled
        )
    }

    data class ApplicantExtras(val addresses: List<Map<String, Any?>>? = null)
}

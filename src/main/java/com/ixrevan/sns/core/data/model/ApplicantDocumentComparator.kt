package com.ixrevan.sns.core.data.model

/**
 * Orders document statuses as the applicant's level lists its document sets; others go last.
 */
class ApplicantDocumentComparator(private val applicant: Applicant) : Comparator<DocumentStatus.Item> {

    private fun position(item: DocumentStatus.Item): Int =
        applicant.requiredDocs.docSets.indexOfFirst { it.type == item.type }.let { if (it < 0) Int.MAX_VALUE else it }

    override fun compare(first: DocumentStatus.Item, second: DocumentStatus.Item): Int =
        position(first).compareTo(position(second))
}

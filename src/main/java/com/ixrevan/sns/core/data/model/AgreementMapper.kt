package com.ixrevan.sns.core.data.model

/**
 * Keeps the agreements that have a text to show.
 */
internal object AgreementMapper {

    fun map(agreements: List<Agreement>): List<Agreement> = agreements.filterNot { it.text.isNullOrBlank() }
}

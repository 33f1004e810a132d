package com.ixrevan.sns.presentation.screen.questionnary.model

import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantQuestionnaire
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSection
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireValue

/**
 * Changes this questionnaire in place and returns it. A null value removes the item. A null
 * sectionId or itemId changes no item, but a non-null sectionId still gets an empty section when
 * itemId is null.
 */
internal fun ApplicantQuestionnaire.setStringValue(
    sectionId: String?,
    itemId: String?,
    valueToUpdate: String?,
): ApplicantQuestionnaire {
    // if we don't have a section with the `sectionId`, create it
    ensureSection(sectionId)
    return when {
        sectionId == null -> this
        itemId == null -> this
        else -> sections[sectionId]?.let { section ->
            when (valueToUpdate) {
                // remove an item from the section if `valueToUpdate` is null
                null -> section.items.remove(itemId)
                // add an item to the section
                else -> section.items.put(itemId, QuestionnaireValue(value = valueToUpdate))
            }.run { this@setStringValue }
        } ?: this
    }
}

internal fun ApplicantQuestionnaire.getStringValue(
    sectionId: String?,
    itemId: String?,
): String? {
    return when {
        itemId == null -> null
        sectionId == null -> null
        else -> sections[sectionId]?.items?.get(itemId)?.value
    }
}

/**
 * Reads the values list, not value, so an item stored with setStringValue gives null here.
 */
internal fun ApplicantQuestionnaire.getListValues(
    sectionId: String?,
    itemId: String?,
): List<String>? {
    return when {
        itemId == null -> null
        sectionId == null -> null
        else -> sections[sectionId]?.items?.get(itemId)?.values
    }
}

/**
 * Works like setStringValue, except that an empty list also removes the item instead of storing
 * it.
 */
internal fun ApplicantQuestionnaire.setListValues(
    sectionId: String?,
    itemId: String?,
    valuesToUpdate: List<String>?,
): ApplicantQuestionnaire {
    // if we don't have a section with the `sectionId`, create it
    ensureSection(sectionId)
    return when {
        sectionId == null -> this
        itemId == null -> this
        else -> sections[sectionId]?.let { section ->
            when {
                // remove an item from the section if `valuesToUpdate` is null or empty
                valuesToUpdate.isNullOrEmpty() -> section.items.remove(itemId)
                // add an item to the section
                else -> section.items.put(itemId, QuestionnaireValue(values = valuesToUpdate))
            }.run { this@setListValues }
        } ?: this
    }
}

/**
 * Adds an empty section only when none exists; existing items are kept.
 */
internal fun ApplicantQuestionnaire.ensureSection(sectionId: String?): ApplicantQuestionnaire {
    if (sectionId == null) return this
    sections[sectionId] ?: QuestionnaireSection().also { sections[sectionId] = it }
    return this
}

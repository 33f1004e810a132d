/*
 * Searches every page's items in order and returns the first item whose section and field ids
 * match, or null.
 */
package com.ixrevan.sns.presentation.screen.questionnary.model

import com.ixrevan.sns.core.presentation.form.FieldId
import com.ixrevan.sns.core.presentation.form.HostViewModel
import com.ixrevan.sns.core.presentation.form.model.FormItem

internal fun List<HostViewModel.Page>.findFormItem(
    fieldId: FieldId
): FormItem? {
    return flatMap { page ->
        page.items
    }.firstOrNull { item ->
        item.fieldId == fieldId
    }
}

/**
 * A missing section or item id becomes an empty string.
 */
internal val FormItem.fieldId: FieldId
    get() = FieldId(
        this.sectionId.orEmpty(),
        this.item.id.orEmpty()
    )

package com.ixrevan.sns.core.presentation.form

import com.ixrevan.sns.core.presentation.form.model.FormItem

/**
 * A view model that hosts a form shown page by page.
 */
interface HostViewModel {

    /** One page of the form: its place in the form, its heading and its items in order. */
    data class Page(
        val index: Int,
        val title: String?,
        val description: String?,
        val items: List<FormItem>
    )
}

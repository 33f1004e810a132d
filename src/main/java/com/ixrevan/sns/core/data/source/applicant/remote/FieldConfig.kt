package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One field of a form as the server describes it: its id and name, the [type] that picks the form
 * item, the [format] of its value, and the [condition] under which it is shown.
 */
@Parcelize
data class FieldConfig(
    val id: String? = null,
    val title: String? = null,
    val name: String? = null,
    val type: String? = null,
    val required: Boolean? = null,
    val instruction: String? = null,
    val format: String? = null,
    val condition: String? = null,
    val keyboardType: String? = null,
    val options: List<SelectOption>? = null,
    val validation: String? = null
) : Parcelable

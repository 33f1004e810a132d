package com.ixrevan.sns.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A field the applicant fills in on a form.
 */
sealed class FieldDefinition : Parcelable {

    /** An applicant data field, by its name; [placeholder] is shown while it is empty. */
    @Parcelize
    data class FormField(
        val name: FieldName,
        val required: Boolean = false,
        val placeholder: String? = null
    ) : FieldDefinition()
}

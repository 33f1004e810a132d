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

    /** A part of a form that shows something rather than taking a value. */
    sealed class Display : FieldDefinition() {

        /** A text, such as instructions. */
        @Parcelize
        data class Text(val text: CharSequence) : Display()

        /** A choice of one [options] entry under a [header]; [selectedIndex] -1 when none is chosen. */
        @Parcelize
        data class Group(
            val header: String?,
            val selectedIndex: Int,
            val options: List<Option>
        ) : Display() {

            @Parcelize
            data class Option(val id: String, val label: String) : Parcelable
        }
    }
}

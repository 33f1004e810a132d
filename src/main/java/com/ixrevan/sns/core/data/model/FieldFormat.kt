package com.ixrevan.sns.core.data.model

/**
 * The format of a field's value, where it asks for a special input.
 */
sealed class FieldFormat {
    /** A phone number, entered with its country. */
    object PhoneFormat : FieldFormat()
}

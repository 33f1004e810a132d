package com.ixrevan.sns.core.presentation.form

/** Names a form item by its section and its own id. */
data class FieldId(
    val sectionId: String,
    val itemId: String
)

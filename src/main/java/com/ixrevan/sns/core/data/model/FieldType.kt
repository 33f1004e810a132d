package com.ixrevan.sns.core.data.model

/**
 * The types of a form field, as the server names them.
 */
@Suppress("EnumEntryName")
enum class FieldType {
    text,
    textArea,
    phone,
    date,
    dateTime,
    bool,
    select,
    selectDropdown,
    multiSelect,
    countrySelect,
    fileAttachment,
    multiFileAttachments
}

package com.ixrevan.sns.domain

import com.ixrevan.sns.core.data.model.FieldName

/**
 * Where the value of an eKYC form field comes from, with the [hint] (such as a date format) that
 * the field's input follows.
 */
data class Source(
    val field: FieldName,
    val hint: String?
)

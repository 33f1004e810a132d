/*
 * Display state of one location form field: its definition, current value, labels and optional
 * error.
 */
package com.ixrevan.sns.geo.presentation

import com.ixrevan.sns.core.data.model.FieldDefinition

data class LocationItem(
    val field: FieldDefinition.FormField,
    val value: CharSequence?,
    val title: CharSequence?,
    val hint: CharSequence?,
    val error: CharSequence? = null,
)

package com.ixrevan.sns.core.presentation.form.model

import com.ixrevan.sns.core.data.model.FieldFormat
import com.ixrevan.sns.core.data.model.FieldType
import com.ixrevan.sns.core.data.source.applicant.remote.FieldConfig

/** The field's type; null for a type this SDK does not know. */
fun FieldConfig.typeEnum(): FieldType? = FieldType.values().firstOrNull { it.name == type }

/** The special format of the field's value, if it has one. */
val FieldConfig.fieldFormat: FieldFormat?
    get() = when (format) {
        "phone" -> FieldFormat.PhoneFormat
        else -> null
    }

package com.ixrevan.sns.core.presentation.form.model

import com.ixrevan.sns.core.data.source.applicant.remote.FieldConfig

/**
 * One item of a form: the field it shows ([item]), the section it belongs to, and the [condition]
 * under which it is shown. Each kind carries the value it starts with.
 */
sealed class FormItem(val sectionId: String?, val item: FieldConfig) {

    var condition: String? = null

    /** The value the item starts with, for the kinds that hold one text value. */
    open val value: String? get() = null

    /** The id under which the form keeps the item's value. */
    val formItemId: String get() = item.id.orEmpty()

    /** The heading of a section. */
    class Section(fieldConfig: FieldConfig, id: String?) : FormItem(id, fieldConfig)

    class Text(
        fieldConfig: FieldConfig,
        id: String?,
        override val value: String? = null,
        val isMasked: Boolean = false,
        val error: CharSequence? = null
    ) : FormItem(id, fieldConfig)

    class TextArea(fieldConfig: FieldConfig, id: String?, override val value: String? = null) : FormItem(id, fieldConfig)

    /** A phone number with its country, picked from [countries]. */
    class Phone(
        id: String?,
        fieldConfig: FieldConfig,
        val countries: Map<String, String>,
        val countryDocuments: Map<String, List<String>>,
        val defaultCountry: String?,
        val isMasked: Boolean,
        override val value: String? = null
    ) : FormItem(id, fieldConfig)

    class Date(fieldConfig: FieldConfig, id: String?, val initialValue: String? = null) : FormItem(id, fieldConfig)

    class DateTime(fieldConfig: FieldConfig, id: String?, val initialValue: String? = null) : FormItem(id, fieldConfig)

    class Bool(fieldConfig: FieldConfig, id: String?, override val value: String? = null) : FormItem(id, fieldConfig)

    class Select(fieldConfig: FieldConfig, id: String?, val initialValue: String? = null) : FormItem(id, fieldConfig)

    class SelectDropdown(
        fieldConfig: FieldConfig,
        id: String?,
        override val value: String? = null,
        val isMasked: Boolean = false,
        val error: CharSequence? = null
    ) : FormItem(id, fieldConfig)

    class MultiSelect(fieldConfig: FieldConfig, id: String?, val values: List<String>? = null) : FormItem(id, fieldConfig)

    /** A country picked from [options] (code to name); [useIsoCodes]: the value is the code. */
    class CountrySelect(
        id: String?,
        fieldConfig: FieldConfig,
        val options: Map<String, String>,
        override val value: String? = null,
        val useIsoCodes: Boolean = false,
        val error: CharSequence? = null
    ) : FormItem(id, fieldConfig)

    class FileAttachment(
        fieldConfig: FieldConfig,
        id: String?,
        val initialValue: String? = null,
        val fileChooseText: String? = null
    ) : FormItem(id, fieldConfig)

    class MultiFileAttachments(
        fieldConfig: FieldConfig,
        id: String?,
        val values: List<String>? = null,
        val fileChooseText: String? = null
    ) : FormItem(id, fieldConfig)
}

package com.ixrevan.sns.presentation.utils

import com.ixrevan.sns.core.data.model.Agreement
import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.model.FieldDefinition
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.source.applicant.remote.FieldConfig
import com.ixrevan.sns.core.data.source.applicant.remote.SelectOption
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.presentation.form.model.FormItem

/**
 * The form item of an applicant data field: the country as a pick of [countryInfo] (code to name),
 * starting on [currentCountry]; any other field
 * as text starting on the value [fieldNameValueLookup] gives. The [agreement] text goes under the
 * field, [timeFormat] is the format its value follows.
 */
fun FieldDefinition.FormField.create(
    currentCountry: String,
    appConfig: AppConfig?,
    countryInfo: Map<String, String>,
    localizedStrings: DataRepository.LocalizedStrings,
    agreement: Agreement?,
    timeFormat: String?,
    fieldNameValueLookup: ((FieldName) -> String?)? = null,
): FormItem {
    val fieldConfig = FieldConfig(
        id = name.value,
        name = name.value,
        title = placeholder ?: localizedStrings.getString("sns_data_field_${name.value}"),
        required = required,
        instruction = agreement?.text,
        format = timeFormat
    )
    if (name != FieldName.country) {
        return FormItem.Text(fieldConfig.copy(type = "text"), null, fieldNameValueLookup?.invoke(name))
    }
    return FormItem.CountrySelect(
        null,
        fieldConfig.copy(type = "countrySelect"),
        countryInfo,
        currentCountry.takeIf { it in countryInfo },
        useIsoCodes = true
    )
}

/**
 * The form item that shows a text or a choice; [id] names the choice's value in the form.
 */
fun FieldDefinition.Display.create(id: String? = null): FormItem = when (this) {
    is FieldDefinition.Display.Text -> FormItem.Section(FieldConfig(id = id, title = text.toString()), id)
    is FieldDefinition.Display.Group -> FormItem.Select(
        FieldConfig(id = id, name = id, title = header, type = "select", options = options.map { SelectOption(it.id, it.label) }),
        null,
        options.getOrNull(selectedIndex)?.id
    )
}

/*
 * Turns a LocationItem into the form element that renders it, picking the kind of element from the
 * field's name. Country becomes a country picker, and state becomes a dropdown of the current
 * country's states. Town and the street-level fields become plain text inputs. Any other field
 * name yields null, so callers must drop or handle that case. Each element gets a FieldConfig
 * holding the item's name, title, hint as instruction, and required flag, with the CharSequence
 * values converted to strings.
 */
package com.ixrevan.sns.geo.presentation

import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.source.applicant.remote.FieldConfig
import com.ixrevan.sns.core.data.source.applicant.remote.SelectOption
import com.ixrevan.sns.core.presentation.form.model.CountriesData
import com.ixrevan.sns.core.presentation.form.model.FormItem
import com.ixrevan.sns.core.presentation.form.model.FormItem.CountrySelect
import com.ixrevan.sns.core.presentation.form.model.FormItem.SelectDropdown
import com.ixrevan.sns.core.presentation.form.model.FormItem.Text

/**
 * The state case does not use this helper; it builds its own config with options and without this
 * keyboard type.
 */
private fun LocationItem.toFieldConfig() = FieldConfig(
    name = field.name.value,
    title = title?.toString(),
    instruction = hint?.toString(),
    required = field.required,
    keyboardType = "android_tetxt_cap_words"
)

fun LocationItem.toFormItem(
    countriesData: CountriesData,
    countryStates: Map<String, Map<String, String>>
): FormItem? {
    val fieldConfig = toFieldConfig()
    return when (field.name) {
        // useIsoCodes is true only while the value is null or blank, such as "  ". A missing
        // countries map falls back to an empty one.
        FieldName.country -> CountrySelect(
            id = "geo+poa",
            fieldConfig = fieldConfig,
            options = countriesData.countriesData.countries ?: mapOf(),
            value = value?.toString(),
            useIsoCodes = value.isNullOrBlank(),
            error = error
        )
        // Town is masked while blank, but the street-level fields below are not.
        FieldName.town -> Text(
            fieldConfig = fieldConfig,
            id = "geo+poa",
            value = value?.toString(),
            isMasked = value.isNullOrBlank(),
            error = error
        )
        FieldName.street,
        FieldName.subStreet,
        FieldName.postCode,
        FieldName.flatNumber,
        FieldName.buildingNumber -> Text(
            fieldConfig = fieldConfig,
            id = "geo+poa",
            value = value?.toString(),
            error = error
        )
        // Example: if the current country maps to {A: Alpha}, the options become [SelectOption(A,
        // Alpha)]. A country with no entry in countryStates gives null options.
        FieldName.state -> {
            // States offered are those of the current country, if known
            val countryStates = countryStates[countriesData.countriesData.currentCountry.orEmpty()]
            SelectDropdown(
                fieldConfig = FieldConfig(
                    name = field.name.value,
                    title = title?.toString(),
                    instruction = hint?.toString(),
                    required = field.required,
                    options = countryStates?.map { SelectOption(it.key, it.value) }
                ),
                id = "geo+poa",
                value = value?.toString(),
                isMasked = value.isNullOrBlank(),
                error = error
            )
        }
        else -> null
    }
}

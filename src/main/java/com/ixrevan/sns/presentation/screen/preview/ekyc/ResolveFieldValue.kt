package com.ixrevan.sns.presentation.screen.preview.ekyc

import com.ixrevan.sns.core.common.lastSegment
import com.ixrevan.sns.core.data.source.dynamic.DataRepository

/**
 * Resolves the display value for a key from dynamic field values, field groups or localized strings
 */
internal class ResolveFieldValue(val path: String, val viewModel:SNSEkycViewModel, val group:String, val strings:DataRepository.LocalizedStrings):
    (
        @ParameterName("type") String?,
        @ParameterName("key") String
    ) -> String? {
    override fun invoke(type: String?, key: String): String? {
        // Only the last segment of the dotted path names the dynamic field.
        val fieldName = path.split('.').lastSegment()

        val dynamicValue = viewModel.applicantState?.config?.dynamicFields?.get(fieldName)?.values?.get(key)

        // field group values only apply to the 'field' type
        var groupedField:String? = null
        if (type == "field")  {
            groupedField = viewModel.applicantState?.config?.fieldGroups?.get(group)?.get(key)
        }

        // localized string for the type and key
        val stringValue = strings["sns_data_${type}_${key}"]
        // Priority: a dynamic value (only for "field"), then a field group value, then a localized
        // string; an unresolved "field" falls back to its key, other types to null.
        return when {
            dynamicValue != null && type == "field" -> dynamicValue
            groupedField != null -> groupedField
            stringValue != null -> stringValue
            else -> when(type) {
                "field" -> key
                else -> null
            }
        }
    }
}

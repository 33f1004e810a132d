/*
 * Maps a field name to the localized string stored under its value, or null.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

import com.ixrevan.sns.core.data.model.FieldName

internal class FieldNameValueLookup(val viewModel: SNSEkycViewModel) : (FieldName) -> String? {
    override fun invoke(name: FieldName): String? {
        return viewModel.strings.getString(name.value)
    }
}

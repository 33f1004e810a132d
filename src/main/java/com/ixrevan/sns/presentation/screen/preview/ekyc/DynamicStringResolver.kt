package com.ixrevan.sns.presentation.screen.preview.ekyc

/**
 * Looks up a string by key, falling back to an empty string
 */

internal class DynamicStringResolver(
    val viewModel:SNSEkycViewModel
): (
    @ParameterName("key") String
) -> String {

    override fun invoke(key: String): String {
        // A missing key yields an empty string, never null.
        return viewModel.strings.getString(key) ?: ""
    }

}

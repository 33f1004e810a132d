package com.ixrevan.sns.core.data.source.extensions

import androidx.core.text.HtmlCompat

/**
 * Turns the server's html strings into styled text.
 */
class ExtensionProvider {

    fun toSpanned(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

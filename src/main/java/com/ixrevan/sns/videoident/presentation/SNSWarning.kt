/*
 * Holds a warning's title and its text; the text can be changed, the title cannot.
 */
package com.ixrevan.sns.videoident.presentation

data class SNSWarning(
    val title: CharSequence?,
    var text: CharSequence?
)

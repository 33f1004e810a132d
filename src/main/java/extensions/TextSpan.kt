/*
 * Wraps a possibly null string, empty if null, in a SpannableString with a size or underline span.
 */
package extensions

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan

fun String?.changeFractionSize(): SpannableString =
    SpannableString(this ?: "").apply {
        if (indexOf('.') != -1) {
            // Shrinks the text from the first '.' to the end to 60%; in "12.34" that is ".34".
            setSpan(RelativeSizeSpan(0.6f), indexOf('.'), length, 0)
        }
    }

fun String?.toUnderline(): SpannableString = SpannableString(this ?: "").also {
    it.setSpan(UnderlineSpan(), 0, it.length, 0)
}

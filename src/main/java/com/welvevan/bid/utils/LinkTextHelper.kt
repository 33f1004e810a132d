/*
 * Makes the text between the first and last '#' of a string tappable and strips every '#' from the
 * shown text. The span calls an optional callback and is drawn without an underline.
 */
package com.welvevan.bid.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

typealias OnClick = (() -> Unit)?

object LinkTextHelper {

    fun initSpan(tv: TextView, text: String, onClick: OnClick = null) {
        // The clickable part is enclosed in '#' marks, which are removed from the shown text
        val firstPos: Int = text.indexOf("#")
        val last: Int = text.lastIndexOf("#")
        val agreement: String = text.replace("#", "")
        val spanText = SpannableString(agreement)
        // Stripping the opening '#' shifts the later text left by one, so last - 1 is the
        // exclusive end in the cleaned string; "Read #terms#" gives firstPos 5 and last 11, so the
        // span covers 5..10, which is "terms".
        spanText.setSpan(LinkClickableSpan(onClick),
                firstPos,
                last - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = spanText
        // LinkMovementMethod routes touches to ClickableSpan.onClick, and the transparent
        // highlight hides the pressed background.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }

    private class LinkClickableSpan constructor(private val onClick: OnClick) : ClickableSpan() {

        override fun onClick(v: View) {
            onClick?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }

    }
}

package com.welvevan.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Clickable parts of message texts.
 */
public class SpanUtils {

    /**
     * The part of the text after the "#" (the marker itself is dropped) becomes a link that runs
     * the listener.
     */
    public static void initSpan(TextView textView, String text, View.OnClickListener listener) {
        int start = text.indexOf('#');
        if (start < 0) {
            textView.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text.substring(0, start) + text.substring(start + 1));
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        }, start, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

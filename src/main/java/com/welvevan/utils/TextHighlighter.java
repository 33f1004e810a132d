/*
 * Colours every non-overlapping occurrence of a search term inside a string, matching against an
 * accent-stripped, lower-cased copy while placing the spans on the original text.
 */
package com.welvevan.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.text.Normalizer;

public class TextHighlighter {

    /**
     * The term itself is not normalized, so it must already be lower case and accent-free to
     * match. An empty term or null text returns the text unchanged.
     */
    public static CharSequence highlightText(String highlightedText, String text) {
        if (!TextUtils.isEmpty(highlightedText) && text != null) {
            String normalizedText = Normalizer.normalize(text, Normalizer.Form.NFD)
                    .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
            int start = normalizedText.indexOf(highlightedText);

            if (start < 0) {
                return text;
            } else {
                Spannable highlighted = new SpannableString(text);
                while (start >= 0) {
                    // Offsets come from the normalized copy, which is shorter when the original
                    // had separate combining marks, so both ends are clamped to the text length.
                    // For "Café" and "caf" the span is 0 to 3.
                    int spanStart = Math.min(start, text.length());
                    int spanEnd = Math.min(start + highlightedText.length(), text.length());
                    highlighted.setSpan(new ForegroundColorSpan(Color.parseColor("#039BE5")), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Searching resumes at the previous span's end, so "aa" in "aaaa" is coloured
                    // at 0–2 and 2–4.
                    start = normalizedText.indexOf(highlightedText, spanEnd);
                }
                return highlighted;
            }
        } else {
            return text;
        }
    }
}

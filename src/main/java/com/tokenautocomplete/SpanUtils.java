package com.tokenautocomplete;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * This class shortens spannable text to a given width.
 * It uses the {@link TextUtils.EllipsizeCallback} to find the cut, then forces the start
 * text into place.
 */
public class SpanUtils {

    /** Wrap the input in a spannable string that will fit into the desired width so that the start
     * of the token stays at the beginning of the returned result.
     * @param token Displayed at the beginning of the result when it is longer than the kept
     *              start of the input. If null, the original start of the input will be used instead
     * @param extraCountSpan An optional span that can be used to display additional count info
     * @param extraCount The number of extra tokens.
     * @param paint Text paint used to measure inputs
     * @param input A spannable text object that will be used as the original data to ellipsize
     * @param maxWidth Maximum allowable width
     * @return The shortened text, or null if the input did not need to be shortened
     */
    public static Spanned ellipsizeWithToken(CharSequence token, CountSpan
            extraCountSpan, int extraCount, TextPaint paint, CharSequence input,
            float maxWidth) {
        // The room is reserved using the full extraCount text, even though the count shown later
        // may be smaller.
        float postfixWidth = 0;
        if (extraCountSpan != null) {
            extraCountSpan.setCount(extraCount);
            postfixWidth = extraCountSpan.measureWidth(paint);
        }
        // Start and end stay 0 unless ellipsize reports a cut.
        EllipsizeCallback tracker = new EllipsizeCallback();
        // Leave room for the extra count text
        CharSequence result = TextUtils.ellipsize(input, paint, maxWidth - postfixWidth,
                TextUtils.TruncateAt.END, false, tracker);

        // Copy the spannable result from ellipsize
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(result);
        // Keeps span objects such as TokenImageSpan in the builder so they can be counted below.
        if (result instanceof Spanned) {
            TextUtils.copySpansFrom((Spanned) result, 0, result.length(),
                    Object.class, spannableStringBuilder, 0);
        }
        // Put the token in place of the kept start when it is longer
        if (token != null && token.length()  > tracker.start) {
            spannableStringBuilder.replace(0, tracker.start, token);
            tracker.end = tracker.end + token.length() - tracker.start;
            tracker.start = token.length();
        }
        // Replace the cut part with the extra count display if it's available
        if (tracker.start != tracker.end) {
            if (extraCountSpan != null) {
                // Subtracts the token image spans still in the kept text, e.g. 10 extra with 3
                // still shown displays " +7".
                extraCountSpan.setCount(extraCount - spannableStringBuilder.getSpans(0,
                        spannableStringBuilder.length(), TokenCompleteTextView.TokenImageSpan.class).length);
                // Everything from the cut to the end, including the ellipsis, is replaced by the
                // count text, which may be empty.
                spannableStringBuilder.replace(tracker.start, spannableStringBuilder.length(),
                        extraCountSpan.getText());
                spannableStringBuilder.setSpan(extraCountSpan, tracker.start,
                        spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Also returned when extraCountSpan is null, with the ellipsis from ellipsize left in
            // place.
            return spannableStringBuilder;
        }
        return null;
    }

    private static class EllipsizeCallback implements TextUtils.EllipsizeCallback {
        int start = 0;
        int end = 0;

        @Override
        public void ellipsized(int start, int end) {
            this.start = start;
            this.end = end;
        }

    }

}

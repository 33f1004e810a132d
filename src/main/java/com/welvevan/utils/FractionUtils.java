package com.welvevan.utils;

import android.text.SpannableString;
import android.util.Patterns;

import java.util.regex.Matcher;

import extensions.TextSpanKt;

/**
 * Text helpers of the chat input and the investor list.
 */
public class FractionUtils {

    /**
     * The first web address in the text, or null when there is none.
     */
    public static String extractLink(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    public static SpannableString changeFractionSize(String amount) {
        return TextSpanKt.changeFractionSize(amount);
    }
}

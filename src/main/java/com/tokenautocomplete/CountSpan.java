package com.tokenautocomplete;

import android.text.Layout;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import java.util.Locale;

/**
 * A {@link CharacterStyle} which can be used as a wrapper to display how many extra tokens
 * are available.
 */
/* package */class CountSpan extends CharacterStyle {
    /**
     * Empty until setCount gets a positive count, so measureWidth returns 0 before then.
     */
    private String text = "";

    @Override
    public void updateDrawState(TextPaint tp) {

    }

    /* package */String getText() {
        return text;
    }

    /* package */float measureWidth(TextPaint tp) {
        return Layout.getDesiredWidth(text, 0, text.length(), tp);
    }

    /* package */void setCount(int count) {
        // Zero or a negative count gives empty text, so no width is reserved and no count is
        // shown.
        if (count > 0) {
            text = String.format(Locale.getDefault(), " +%d", count);
        } else {
            text = "";
        }
    }
}

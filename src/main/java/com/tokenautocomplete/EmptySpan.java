package com.tokenautocomplete;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/* package */class EmptySpan extends MetricAffectingSpan {
    /* package */static final EmptySpan INSTANCE = new EmptySpan();

    /**
     * Holds no state, so the single shared INSTANCE is used everywhere.
     */
    private EmptySpan() {}

    @Override
    public void updateMeasureState(TextPaint tp) {

    }

    @Override
    public void updateDrawState(TextPaint tp) {

    }
}

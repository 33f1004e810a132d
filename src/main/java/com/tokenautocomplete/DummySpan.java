/*
 * A single shared, stateless MetricAffectingSpan whose measure and draw hooks leave the TextPaint
 * unchanged, so attaching it changes nothing visible.
 */
package com.tokenautocomplete;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/* package */class DummySpan extends MetricAffectingSpan {
    /* package */static final DummySpan INSTANCE = new DummySpan();

    private DummySpan() {}

    @Override
    public void updateMeasureState(TextPaint tp) {

    }

    @Override
    public void updateDrawState(TextPaint tp) {

    }
}

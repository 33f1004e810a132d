package com.welvevan.presentation.components;

import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformItem(View page, float position) {
        if (position < -1) {
            // Alpha is set to 0 here and is set back to 1 when the page is visible.
            page.setAlpha(0f);
        } else if (position <= 1) { // a page is visible
            // The scale drops linearly with distance from center but never below MIN_SCALE; for
            // example, position 0.1 gives 0.9 and position 0.5 gives 0.85.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setAlpha(1f);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0f);
        }
    }
}

package com.welvevan.presentation.components;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets one click through and ignores the taps that follow within a second.
 */
public abstract class OneClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000L;

    private long lastClickTime;

    public abstract void onOneClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onOneClick(view);
    }
}

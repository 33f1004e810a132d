package com.welvevan.presentation.components.proximity;

import android.content.Context;
import android.os.PowerManager;

/**
 * Turns the screen off while the phone is held to the ear during an audio call, through the
 * proximity wake lock; disabled for video calls and after the call.
 */
public class ProximityBehavior {

    private static final String TAG = "typi:call-proximity";

    private final PowerManager.WakeLock wakeLock;

    public ProximityBehavior(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager != null && powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)
                ? powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG)
                : null;
    }

    public void enableProximityBehavior() {
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    public void disableProximityBehavior() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}

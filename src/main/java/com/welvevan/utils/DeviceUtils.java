package com.welvevan.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/**
 * Vibration and navigation-bar checks used by the Finik screens.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * A device without hardware back and home keys draws an on-screen navigation bar.
     */
    public static boolean isNavigationBarAvailable() {
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
        return !(hasBackKey && hasHomeKey);
    }

    public static void vibrate(Context context, int durationMs) {
        vibrate(context, durationMs, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void vibrate(Context context, int durationMs, int amplitude) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, amplitude));
        } else {
            vibrator.vibrate(durationMs);
        }
    }
}

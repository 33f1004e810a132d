package com.welvevan.utils;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Sound and vibration shared by the app's notification channels and call notifications.
 */
public final class NotificationUtils {

    private static final long[] VIBRATION_PATTERN = {0, 300, 200, 300};

    private NotificationUtils() {
    }

    public static long[] getVibrationPattern() {
        return VIBRATION_PATTERN.clone();
    }

    /** The ringtone the user chose, or the system default when none is set. */
    public static Uri getDefaultRingtoneUri(Context context) {
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        return uri != null ? uri : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
    }
}

package com.welvevan.utils;

import java.util.Locale;

/**
 * Durations in milliseconds as clock texts for players, zoom views and the call timer.
 */
public class DurationFormatter {

    /**
     * 65000 ms gives "01:05"; minutes are not capped at 59.
     */
    public static String formatMinuteSecond(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Under an hour this is minutes and seconds; from an hour on, 3725000 ms gives "1:02:05".
     */
    public static String formatHourMinuteSecond(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        if (hours == 0) {
            return formatMinuteSecond(millis);
        }
        return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds % 3600) / 60, seconds % 60);
    }
}

package com.welvevan.utils;

import java.util.TimeZone;

/**
 * The device's time zone as the backend receives it (the zone id, e.g. "Asia/Almaty").
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String getTimezone() {
        return TimeZone.getDefault().getID();
    }
}

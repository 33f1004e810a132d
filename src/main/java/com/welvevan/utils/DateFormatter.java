package com.welvevan.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the chat, call and photo lists; times are epoch milliseconds.
 */
public class DateFormatter {

    /**
     * Today's messages show the time, this year's the day and month, older ones the full date.
     */
    public static String formatChatTime(Context context, long time) {
        if (DateUtils.isToday(time)) {
            return format("HH:mm", time);
        }
        return isThisYear(time) ? format("d MMM", time) : format("dd.MM.yy", time);
    }

    public static String formatCallDate(Context context, Date date) {
        if (date == null) {
            return "";
        }
        long time = date.getTime();
        if (DateUtils.isToday(time)) {
            return format("HH:mm", time);
        }
        return isThisYear(time) ? format("d MMM, HH:mm", time) : format("dd.MM.yy, HH:mm", time);
    }

    /**
     * A user never seen (0) gets an empty text; otherwise the time since, e.g. "5 minutes ago".
     */
    public static String formatUserLastSeenTime(Context context, long lastSeen) {
        if (lastSeen <= 0) {
            return "";
        }
        return relative(lastSeen);
    }

    public static String formatUserPhotoSeenTime(Context context, long seenAt) {
        return relative(seenAt);
    }

    public static String formatUserPhotoZoomTime(Context context, long seenAt) {
        return relative(seenAt);
    }

    private static String relative(long time) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    private static boolean isThisYear(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}

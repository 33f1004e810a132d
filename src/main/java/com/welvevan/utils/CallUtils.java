/*
 * Formats call log data for display: a minutes-and-seconds duration, localized type labels, icons
 * in 15dp and 26dp sizes, a text color, and a user name with a repeat count. Every method is a
 * stateless static lookup on its arguments. The type-based methods share the same switch over
 * CallType, with a voice-or-video split.
 */
package com.welvevan.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.welvevan.R;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.CallType;
import com.welvevan.data.models.CallUiType;

import java.util.concurrent.TimeUnit;

public class CallUtils {

    /**
     * Takes milliseconds and keeps only the minutes within the hour and the seconds within the
     * minute, so hours are dropped. For example, 3,725,000 ms gives 62 - 60 = 2 minutes and 3,725
     * - 3,720 = 5 seconds, formatted as "02:05".
     */
    public static String getCallDuration(long duration) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
    }

    /**
     * CallType values other than the three listed get the unknown label; a null callType throws
     * NullPointerException at the switch.
     */
    public static String getCallTypeName(Context context, CallType callType) {
        switch (callType) {
            case INCOMING:
                return context.getString(R.string.type_incoming);
            case OUTGOING:
                return context.getString(R.string.type_outgoing);
            case MISSED:
                return context.getString(R.string.type_missed);
            default:
                return context.getString(R.string.unknown);
        }
    }

    /**
     * Any callUiType other than VIDEO_CALL, null included, selects the voice-call string.
     */
    public static String getCallTypeNameCall(Context context, CallType callType, CallUiType callUiType) {
        switch (callType) {
            case INCOMING:
                return callUiType == CallUiType.VIDEO_CALL ? context.getString(R.string.incoming_video_call) : context.getString(R.string.incoming_call);
            case OUTGOING:
                return callUiType == CallUiType.VIDEO_CALL ? context.getString(R.string.outgoing_video_call) : context.getString(R.string.outgoing_call);
            case MISSED:
                return callUiType == CallUiType.VIDEO_CALL ? context.getString(R.string.missed_video_call) : context.getString(R.string.missed_call);
            default:
                return context.getString(R.string.unknown);
        }
    }

    /**
     * Unlisted call types return 0, which is not a valid drawable, so callers must check before
     * setting it on a view. getCallTypeResIdLarge uses the same mapping at 26dp, and the two must
     * be kept in step.
     */
    @DrawableRes
    public static int getCallTypeResId(CallType callType, CallUiType callUiType) {
        switch (callType) {
            case INCOMING:
                return callUiType == CallUiType.VIDEO_CALL ? R.drawable.ic_incoming_video_15dp : R.drawable.ic_incoming_15dp;
            case OUTGOING:
                return callUiType == CallUiType.VIDEO_CALL ? R.drawable.ic_outgoing_video_15dp : R.drawable.ic_outgoing_15dp;
            case MISSED:
                return callUiType == CallUiType.VIDEO_CALL ? R.drawable.ic_missed_video_15dp : R.drawable.ic_missed_15dp;
            default:
                return 0;
        }
    }

    @DrawableRes
    public static int getCallTypeResIdLarge(CallType callType, CallUiType callUiType) {
        switch (callType) {
            case INCOMING:
                return callUiType == CallUiType.VIDEO_CALL ? R.drawable.ic_incoming_video_26dp : R.drawable.ic_incoming_26dp;
            case OUTGOING:
                return callUiType == CallUiType.VIDEO_CALL ? R.drawable.ic_outgoing_video_26dp : R.drawable.ic_outgoing_26dp;
            case MISSED:
                return callUiType == CallUiType.VIDEO_CALL ? R.drawable.ic_missed_video_26dp : R.drawable.ic_missed_26dp;
            default:
                return 0;
        }
    }

    /**
     * Only missed calls are red; every other type, null included, is black.
     */
    public static int getCallTypeTextColor(Context context, CallType callType) {
        if (callType == CallType.MISSED) {
            return ContextCompat.getColor(context, R.color.colorRed);
        } else {
            return ContextCompat.getColor(context, R.color.black);
        }
    }

    /**
     * Appends the count only when it is above 1, so a single call shows just the name and a count
     * of 3 shows "Name (3)". The lint suppression covers %d being formatted in the default locale.
     */
    @SuppressLint("DefaultLocale")
    public static String getCallUserName(CallLogItem callLogItem) {
        StringBuilder builder = new StringBuilder();
        builder.append(ChatUtils.getFullNameOrId(callLogItem.getUserViewModel()));

        if (callLogItem.getCount() > 1) {
            builder.append(String.format(" (%d)", callLogItem.getCount()));
        }

        return builder.toString();
    }
}

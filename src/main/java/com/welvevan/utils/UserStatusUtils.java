/*
 * Classifies user ids against fixed id strings or constant id sets from AppConstants, and derives
 * the status text and color from the user's online flag. The checks that involve the current user
 * compare against the user id held by the AppSession singleton.
 */
package com.welvevan.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.common.AppConstants;
import com.welvevan.data.models.UserViewModel;

public class UserStatusUtils {

    /**
     * Online users get the lowercase online string; everyone else gets their last-seen time
     * formatted by DateFormatter.
     */
    public static String getUserStatus(Context context, UserViewModel user) {
        return user.isOnline() ? context.getString(R.string.text_lowercase_online) : DateFormatter.formatUserLastSeenTime(context, user.getLastSeen());
    }

    /**
     * The method is called on userId, so a null id throws here. The equality check at 148 is
     * written the other way round and returns false for null.
     */
    public static boolean isTypiSupport(String userId) {
        return userId.equalsIgnoreCase("+70000000000");
    }

    public static boolean isTypiPay(String userId) {
        return userId.equalsIgnoreCase("+70000000001");
    }

    public static boolean isAtaixExchange(String userId) {
        return "+70000000002".equals(userId);
    }

    /**
     * True only when the id matches neither the fixed id nor the session's current user id,
     * ignoring case.
     */
    public static boolean isNotMeAndTypiSupport(String userId) {
        return !(userId.equalsIgnoreCase("+70000000000") || userId.equalsIgnoreCase(AppSession.getInstance().getUserId()));
    }

    /**
     * The checks from here to 168 are plain set-membership tests against constant sets.
     */
    public static boolean isObterel(String userId) {
        return AppConstants.OBTEREL_LIST_IDS_SET.contains(userId);
    }

    public static boolean isCrypto(String userId) {
        return AppConstants.CRYPTO_LIST_IDS_SET.contains(userId);
    }

    public static boolean isCryptoExchange(String userId) {
        return AppConstants.CRYPTO_EXCHANGE_LIST_IDS_SET.contains(userId);
    }

    public static boolean isStockExchange(String userId) {
        return AppConstants.STOCK_EXCHANGE_LIST_IDS_SET.contains(userId);
    }

    /**
     * The user must have a non-null id.
     */
    public static boolean isMe(UserViewModel user) {
        return user.getId().equals(AppSession.getInstance().getUserId());
    }

    public static int getUserStatusColor(Context context, UserViewModel user) {
        return user.isOnline() ? ContextCompat.getColor(context, R.color.colorAccent) : ContextCompat.getColor(context, R.color.grey_600);
    }

    /**
     * Uses the server time from the NTP provider, so local clock drift does not affect the result.
     * The bound is inclusive: a lastSeen exactly 86,400,000 ms before server time still counts as
     * active.
     */
    public static boolean isActiveForCalifornia(AppSession appSession, UserViewModel user) {
        // active when online or last seen within the past 24 hours
        return user.isOnline() ? true :
                (appSession.getNtpTimeProvider().getServerTime() - user.getLastSeen()) <= 86400000L;
    }
}

package com.welvevan.utils;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.data.models.UserProfile;

/**
 * User display names and the per-user gates of the photo screens (tenge likes, ignored users).
 */
public class UserUtils {

    public static String getFullNameOrId(UserProfile user) {
        return ChatUtils.getFullNameOrId(user);
    }

    /**
     * Tenge likes are a KZ feature: they are on when the session's country is KZ.
     */
    public static boolean isTengeLike(AppSession appSession) {
        return "KZ".equals(appSession.getProvider().getCountryCode());
    }

    public static boolean isTengeLike(Context context) {
        return isTengeLike(AppSession.getInstance());
    }

    /**
     * The own user is ignored: no views or zoom events are reported for one's own photos.
     */
    public static boolean isUserIgnore(AppSession appSession, String userId) {
        return userId == null || userId.equals(appSession.getUserId());
    }
}

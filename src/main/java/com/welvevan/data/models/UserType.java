/*
 * Maps a user-type string to a constant, returning UNKNOWN for null, empty or unmatched input.
 */
package com.welvevan.data.models;

import android.text.TextUtils;

public enum UserType {
    DEMO("demo"),
    NONE("-1"),
    UNKNOWN("unknown");

    private final String type;

    UserType(String type) {
        this.type = type;
    }

    /**
     * Matching is exact: "-1" yields NONE, while "DEMO" yields UNKNOWN.
     */
    public static UserType find(String type) {
        if (TextUtils.isEmpty(type)) {
            return UNKNOWN;
        }

        for (UserType userType : values()) {
            if (userType.type.equals(type)) {
                return userType;
            }
        }

        return UNKNOWN;
    }

    public String getType() {
        return type;
    }
}

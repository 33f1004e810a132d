/*
 * Maps a raw account-type string to one of three constants, falling back to UNKNOWN when the
 * string is null, empty or matches no constant's value.
 */
package com.welvevan.data.models;

import android.text.TextUtils;

public enum AccountType {
    DEMO("demo"),
    NONE("-1"),
    UNKNOWN("unknown");

    private final String type;

    AccountType(String type) {
        this.type = type;
    }

    /**
     * Matching is exact and case-sensitive: "-1" gives NONE, while "Demo" gives UNKNOWN.
     */
    public static AccountType find(String type) {
        if (TextUtils.isEmpty(type)) {
            return UNKNOWN;
        }

        for (AccountType accountType : values()) {
            if (accountType.type.equals(type)) {
                return accountType;
            }
        }

        return UNKNOWN;
    }

    public String getType() {
        return type;
    }
}

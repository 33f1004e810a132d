/*
 * Phone region codes with their lowercase strings and a lenient lookup from text.
 */
package com.welvevan.data.models;

import android.text.TextUtils;

public enum PhoneRegion {
    RU("ru"),
    KZ("kz"),
    KZ_UP("kz_up"),
    UNKNOWN("unknown");

    private final String type;

    PhoneRegion(String type) {
        this.type = type;
    }

    /**
     * Null or empty gives UNKNOWN, and an exact match wins. Otherwise "kz" is tested as a prefix
     * before "ru": "kz_upper" gives KZ, not KZ_UP, and "ru1" gives RU.
     */
    public static PhoneRegion find(String type) {
        if (TextUtils.isEmpty(type)) {
            return UNKNOWN;
        }
        for (PhoneRegion region : PhoneRegion.values()) {
            if (region.type.equals(type)) {
                return region;
            }
        }
        if (type.startsWith(KZ.type)) {
            return KZ;
        } else if (type.startsWith(RU.type)) {
            return RU;
        }

        return UNKNOWN;
    }

    public String getType() {
        return type;
    }
}

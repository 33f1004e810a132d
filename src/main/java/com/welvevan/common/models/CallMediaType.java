/*
 * Maps call media strings to constants; find compares getAction exactly and returns UNKNOWN when
 * nothing matches, null included.
 */
package com.welvevan.common.models;

public enum CallMediaType {

    UNKNOWN("unknown"),
    AUDIO("audio"),
    VIDEO("video");

    /**
     * For example, "Video" gives UNKNOWN because the match is case-sensitive.
     */
    public static CallMediaType find(String type) {

        for (CallMediaType elem : CallMediaType.values()) {
            if (elem.getAction().equals(type)) {
                return elem;
            }
        }

        return UNKNOWN;
    }

    private final String action;

    CallMediaType(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}

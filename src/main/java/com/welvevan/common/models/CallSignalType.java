/*
 * Maps call signaling wire strings to constants, with find resolving an incoming string and
 * UNKNOWN as the fallback.
 */
package com.welvevan.common.models;

public enum CallSignalType {
    UNKNOWN("unknown"),
    OFFER("offer"),
    ANSWER("answer"),
    ICE("ice"),
    REMOVE_ICE("remove_ice"),
    DECLINE("decline"),
    BUSY("busy"),
    PONG("pong"),
    HANGUP("hangup"),
    VIDEO("video"),
    FRONT_CAMERA("front_camera"),
    /**
     * The constant name differs from its wire string: find("ver_error") returns UNSUPPORTED, while
     * find("unsupported") returns UNKNOWN.
     */
    UNSUPPORTED("ver_error"),
    VIDEO_UNSUPPORTED("video_unsupported");

    public static CallSignalType find(String type) {

        for (CallSignalType elem : CallSignalType.values()) {
            if (elem.getType().equals(type)) {
                return elem;
            }
        }

        return UNKNOWN;
    }

    private final String type;

    CallSignalType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

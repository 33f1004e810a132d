/*
 * Maps call event wire strings to constants, and find matches them exactly and case-sensitively.
 */
package com.welvevan.common.models;

public enum CallEventType {
    UNKNOWN("unknown"),
    OFFER("offer"),
    ANSWER("answer"),
    ICE("ice"),
    REMOVE_ICE("remove_ice"),
    MIC("mic"),
    SOUND("sound"),
    FACE_LIMIT("face_limit");

    public static CallEventType find(String type) {
        for (CallEventType elem : CallEventType.values()) {
            // Calling equals on the constant's own string means a null type just fails to match
            // and ends at UNKNOWN.
            if (elem.getType().equals(type)) {
                return elem;
            }
        }
        return UNKNOWN;
    }

    private final String type;

    CallEventType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

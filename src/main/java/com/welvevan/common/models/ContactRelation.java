/*
 * Maps contact relations to int ids; findById scans the constants and returns UNKNOWN for any
 * unlisted id.
 */
package com.welvevan.common.models;

public enum ContactRelation {
    FRIEND(1),
    FROM_GROUP(2),
    /**
     * UNKNOWN has a real id, so findById(3) and an unmatched id both give it.
     */
    UNKNOWN(3),
    NOT_FRIEND(4);

    public static ContactRelation findById(int id) {
        for (ContactRelation elem : ContactRelation.values()) {
            if (elem.getType() == id) {
                return elem;
            }
        }

        return UNKNOWN;
    }

    private int type;

    ContactRelation(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

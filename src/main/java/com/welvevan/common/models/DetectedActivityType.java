/*
 * Maps detected movement activities to int ids, with findById returning UNKNOWN for ids outside
 * the list.
 */
package com.welvevan.common.models;

public enum DetectedActivityType {
    UNKNOWN(-1),
    IN_CAR(0),
    ON_BICYCLE(1),
    /**
     * The ids are not contiguous: 2, 4, 5 and 6 have no constant and resolve to UNKNOWN.
     */
    STILL(3),
    WALKING(7),
    RUNNING(8);

    public static DetectedActivityType findById(int id) {
        for (DetectedActivityType elem : DetectedActivityType.values()) {
            if (elem.getType() == id) {
                return elem;
            }
        }

        return UNKNOWN;
    }

    private int type;

    DetectedActivityType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

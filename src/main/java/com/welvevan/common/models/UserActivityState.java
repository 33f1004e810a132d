/*
 * Gives each user activity an int id, with related states sharing a range, such as 400 to 412 for
 * standing and meals and 450 to 499 for sitting, lying and sleeping.
 */
package com.welvevan.common.models;

public enum UserActivityState {
    UNKNOWN(-1),
    WALKING(0),
    WALKING_PHONE(1),
    IN_CAR(100),
    ON_BICYCLE(200),
    ON_SCOOTER(201),
    RUNNING(300),
    STANDING_WAVE(400),
    STANDING_PHONE(401),
    HAVING_BREAKFAST(410),
    HAVING_LUNCH(411),
    HAVING_DINNER(412),
    SITTING_COUCH(450),
    SITTING_TABLE(451),
    LYING_COUCH(489),
    SLEEPING_PHONE(490),
    SLEEPING(499);

    /**
     * Only exact ids match: 402 or 500 gives UNKNOWN, not the nearest state.
     */
    public static UserActivityState findById(int id) {
        for (UserActivityState elem : UserActivityState.values()) {
            if (elem.getType() == id) {
                return elem;
            }
        }

        return UNKNOWN;
    }

    private int type;

    UserActivityState(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

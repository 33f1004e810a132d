/*
 * Maps animation names carried in JSON to enum constants. Gson reads the @SerializedName values,
 * while find does the same string-to-constant lookup for callers that hold a raw string.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public enum AnimationType {
    @SerializedName(value = "car_male") CAR_MALE("car_male"),
    @SerializedName(value = "sitting_table_female") SITTING_TABLE_FEMALE("sitting_table_female"),
    @SerializedName(value = "walking_female") WALKING_FEMALE("walking_female");

    private final String animation;

    AnimationType(String animation) {
        this.animation = animation;
    }

    /**
     * Scans the constants in declaration order and returns null when none matches, including for a
     * null argument.
     */
    public static AnimationType find(String animation) {
        for (AnimationType t : AnimationType.values()) {
            if (t.animation.equals(animation)) return t;
        }
        return null;
    }

    public String getAnimation() {
        return animation;
    }
}

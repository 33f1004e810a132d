/*
 * Two-value gender with numeric codes, read from JSON as the strings 0 and 1.
 */
package com.welvevan.data.models;

public enum Gender {


    @com.google.gson.annotations.SerializedName("0")
    MALE(0),

    @com.google.gson.annotations.SerializedName("1")
    FEMALE(1);

    private int gender;

    Gender(int gender) {
        this.gender = gender;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Any unmatched code, such as 5 or -1, yields MALE rather than an error.
     */
    public static Gender find(int gender) {
        Gender[] genders = values();

        for (Gender g : genders) {
            if (g.getGender() == gender) {
                return g;
            }
        }

        return MALE;
    }
}

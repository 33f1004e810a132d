/*
 * Maps payment methods to int ids: Gson reads them from quoted ids, and findById falls back to
 * UNKNOWN.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public enum PaymentType {
    /**
     * UNKNOWN has id 0 and no SerializedName, so findById(0) and unmatched ids both give it.
     */
    UNKNOWN(0),
    @SerializedName("1")
    TYPI_PAY(1),
    @SerializedName("2")
    PHONE_BALANCE(2);

    public static PaymentType findById(int id) {
        for (PaymentType elem : PaymentType.values()) {
            if (elem.getType() == id) {
                return elem;
            }
        }

        return UNKNOWN;
    }

    private final int type;

    PaymentType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

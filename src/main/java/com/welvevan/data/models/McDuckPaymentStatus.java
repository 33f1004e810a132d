/*
 * Lists the states of a payment, each tied to the string the server sends, and find turns such a
 * string back into its constant.
 */
package com.welvevan.data.models;

public enum McDuckPaymentStatus {
    // Промежуточные статусы:
    UNKNOWN("unknown"),
    IN_PROGRESS("in_progress"),
    OTP_WAITING("otp_waiting"),

    // Завершение и ошибки:
    FINISHED("finished"),
    ERROR("error"),
    UPRID_ERROR("uprid_error"),
    BALANCE_ERROR("balance_error"),
    LIMIT_ERROR("limit_error"),
    CARD_ERROR("card_error"),
    OTP_ERROR("otp_error"),
    NO_FOUNDS("no_funds"),
    UNSUPPORTED("unsupported");

    private String status;

    McDuckPaymentStatus(String status) {
        this.status = status;
    }

    public static McDuckPaymentStatus find(String status) {
        McDuckPaymentStatus[] values = values();
        for (McDuckPaymentStatus value : values) {
            if (value.status.equals(status))
                return value;
        }

        // An unrecognised string, and also null, falls back to UNKNOWN instead of throwing,
        // because equals on each stored status never matches it.
        return UNKNOWN;
    }

    public String getStatus() {
        return status;
    }
}

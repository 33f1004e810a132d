/*
 * Enumerates verification steps and outcomes, each stored with a wire string equal to its constant
 * name. Gson reads that string through @SerializedName, and find matches it from raw strings.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public enum VerificationStatus {
    @SerializedName(value = "INIT") INIT("INIT"),
    @SerializedName(value = "CONFIRM") CONFIRM("CONFIRM"),
    @SerializedName(value = "ID_CARD_FRAME") ID_CARD_FRAME("ID_CARD_FRAME"),
    @SerializedName(value = "LIVE_FRAME") LIVE_FRAME("LIVE_FRAME"),
    @SerializedName(value = "IN_PROGRESS") IN_PROGRESS("IN_PROGRESS"),
    @SerializedName(value = "SET_PIN") SET_PIN("SET_PIN"),
    @SerializedName(value = "FINISHED") FINISHED("FINISHED"),
    @SerializedName(value = "ERROR") ERROR("ERROR"),
    @SerializedName(value = "LIVE_ERROR") LIVE_ERROR("LIVE_ERROR"),
    @SerializedName(value = "REFUSED_ERROR") REFUSED_ERROR("REFUSED_ERROR"),
    @SerializedName(value = "CARD_ERROR") CARD_ERROR("CARD_ERROR"),
    @SerializedName(value = "AWAITS_APPROVAL") AWAITS_APPROVAL("AWAITS_APPROVAL"),
    @SerializedName(value = "RECOVERY_CONFIRM") RECOVERY_CONFIRM("RECOVERY_CONFIRM"),
    @SerializedName(value = "RECOVERY_LIVE_FRAME") RECOVERY_LIVE_FRAME("RECOVERY_LIVE_FRAME"),
    @SerializedName(value = "PIN_BLOCKED") PIN_BLOCKED("PIN_BLOCKED"),
    @SerializedName(value = "RECOVERY_SET_PIN") RECOVERY_SET_PIN("RECOVERY_SET_PIN");

    /**
     * Same text as name(), kept as a field so that find compares against the wire string rather
     * than the constant itself.
     */
    private final String status;

    VerificationStatus(String status) {
        this.status = status;
    }

    /**
     * Falls back to INIT rather than null when nothing matches, so an unknown, misspelled or null
     * status is treated as the starting step. Callers cannot tell such input from a real INIT.
     */
    public static final VerificationStatus find(String status) {
        for (VerificationStatus s : values()) {
            if (s.status.equals(status)) return s;
        }
        return INIT;
    }

    public String getStatus() {
        return status;
    }
}

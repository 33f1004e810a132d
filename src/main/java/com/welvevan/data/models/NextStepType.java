/*
 * Next-step values whose Gson names and find strings match, so JSON and string lookup map the same
 * text.
 */
package com.welvevan.data.models;

public enum NextStepType {
    @com.google.gson.annotations.SerializedName("unknown") UNKNOWN("unknown"),
    @com.google.gson.annotations.SerializedName("ok") OK("ok"),
    @com.google.gson.annotations.SerializedName("later") LATER("later"),
    @com.google.gson.annotations.SerializedName("pass_liveness") PASS_LIVENESS("pass_liveness"),
    @com.google.gson.annotations.SerializedName("go_support_chat") GO_SUPPORT_CHAT("go_support_chat"),
    @com.google.gson.annotations.SerializedName("go_bank_support") GO_BANK_CHAT("go_bank_support");

    private final String type;

    NextStepType(String type) {
        this.type = type;
    }

    /**
     * Exact, case-sensitive match on the stored string: "ok" gives OK, but "OK" or null gives
     * UNKNOWN, since equals on null is false.
     */
    public static NextStepType find(String type) {
        for (NextStepType nextStepType : NextStepType.values()) {
            if (nextStepType.type.equals(type)) {
                return nextStepType;
            }
        }
        return UNKNOWN;
    }
}

/*
 * Gives each message delivery state an int code, rising from -1 to 20 in declaration order, plus a
 * text form, with two findByStatus overloads resolving either.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public enum MessageStatus {
    UNKNOWN(-1, "unknown"),
    /**
     * PRE_SENDING lacks a SerializedName, so Gson writes it by constant name rather than
     * "pre_sending".
     */
    PRE_SENDING(3, "pre_sending"),
    @SerializedName("sending")
    SENDING(5, "sending"),
    @SerializedName("sended")
    SENT(10, "sended"),
    @SerializedName("delivered")
    DELIVERED(15, "delivered"),
    @SerializedName("read_locally")
    READ_LOCALLY(19, "read_locally"),
    @SerializedName("read")
    READ(20, "read");

    /**
     * The text lookup is exact and case-sensitive, and unknown or null text gives UNKNOWN.
     */
    public static MessageStatus findByStatus(String status) {

        for (MessageStatus elem : MessageStatus.values()) {
            if (elem.getStatusText().equals(status)) {
                return elem;
            }
        }

        return UNKNOWN;
    }

    /**
     * The int lookup falls back to SENDING, so an unknown code such as 12 reads as sending, not
     * UNKNOWN.
     */
    public static MessageStatus findByStatus(int status) {
        for (MessageStatus elem : MessageStatus.values()) {
            if (elem.getStatus() == status) {
                return elem;
            }
        }
        return SENDING;
    }

    private int status;
    private final String statusText;

    MessageStatus(int status, String statusText) {
        this.status = status;
        this.statusText = statusText;
    }


    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }
}

/*
 * Describes one missed call with its sender, a uid string and a date held as a long.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class MissedCall {

    /**
     * A plain long number, not a Date, and no unit is set here, so callers convert it as the
     * server defines it.
     */
    @SerializedName("date")
    private long date;

    @SerializedName("from")
    private String from;

    @SerializedName("uid")
    private String uid;

    /**
     * The explicit super() call adds nothing beyond Object's constructor.
     */
    public MissedCall() {
        super();
    }

    public long getDate() {
        return date;
    }

    public String getFrom() {
        return from;
    }

    public String getUid() {
        return uid;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

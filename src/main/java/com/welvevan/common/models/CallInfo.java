package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

/**
 * The call a call-log chat message stands for: call id, the other user, start time (ms), duration
 * and CallType code.
 */
public class CallInfo {

    @SerializedName("id") private String id;
    @SerializedName("user_id") private String userId;
    @SerializedName("date") private long date;
    @SerializedName("duration") private long duration;
    @SerializedName("type") private int type;

    public long getDate() {
        return date;
    }

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

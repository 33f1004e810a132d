package com.welvevan.data.network.requests;

import app.UserSession;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for changes since the last sync time for this device.
 */
public class SyncRequest {

    @SerializedName("uid")
    private String deviceId;
    @SerializedName("sync")
    private long lastSyncTime;
    /**
     * Defaults to true; from() overwrites it with the session's first-run flag.
     */
    private boolean initial = true;

    /**
     * All three values come from the session as it is at call time.
     */
    public static SyncRequest from(UserSession userSession) {
        SyncRequest request = new SyncRequest();
        request.setDeviceId(userSession.getUniqueDeviceId());
        request.setLastSyncTime(userSession.getSyncTime());
        request.setInitial(userSession.isFirstTime());
        return request;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public boolean isInitial() {
        return initial;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setInitial(boolean initial) {
        this.initial = initial;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }
}

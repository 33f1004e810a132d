package com.welvevan.data.network.requests;

import java.util.List;

import contacts.ContactEntry;
import com.google.gson.annotations.SerializedName;

/**
 * Sends the device's phone contacts for matching.
 */
public class ContactsSyncRequest {

    @SerializedName("uid")
    private String deviceId;
    @SerializedName("sync")
    private long lastSyncTime;
    private List<ContactEntry> phones;

    public ContactsSyncRequest() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public List<ContactEntry> getPhones() {
        return phones;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setPhones(List<ContactEntry> phones) {
        this.phones = phones;
    }

    /**
     * Keeps the given list itself, so later changes to it show in the request.
     */
    public ContactsSyncRequest(String deviceId, List<ContactEntry> phones) {
        this.deviceId = deviceId;
        this.phones = phones;
    }
}

/*
 * Builds a support session payload for Gson. The constructor takes the token and language, the
 * device id goes through setDeviceId, and device is fixed at 1.
 */
package com.welvevan.data.network.requests;

public class SupportSessionRequest {
    @com.google.gson.annotations.SerializedName("uid")
    private String deviceId;

    /**
     * A primitive int, so it is sent as 0 unless setCallSupport assigns another value.
     */
    @com.google.gson.annotations.SerializedName("call_support")
    private int callSupport;

    /**
     * Starts false and is changed only through setDebug.
     */
    @com.google.gson.annotations.SerializedName("is_dbg")
    private boolean isDebug;


    private String token;
    /**
     * Set only by the constructor; no setter replaces it afterwards.
     */
    private String lang;
    private final int device = 1;

    public SupportSessionRequest(String token, String lang) {
        this.token = token;
        this.lang = lang;

    }

    public int getCallSupport() {
        return callSupport;
    }

    public int getDevice() {
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getToken() {
        return token;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setCallSupport(int callSupport) {
        this.callSupport = callSupport;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setToken(String token) {
        this.token = token;
    }

}

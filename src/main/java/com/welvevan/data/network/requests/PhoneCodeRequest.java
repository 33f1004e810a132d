/*
 * Builds a phone verification payload for Gson. The constructor sets phone, country code, timezone
 * and a fixed app version string, and the initializers set device and language. The code, its hash
 * (sent as "code_hash"), the device id (sent as "uid") and the token stay null until their setters
 * run, so they must be set before serialization to appear in the JSON.
 */
package com.welvevan.data.network.requests;

import java.util.Locale;

public class PhoneCodeRequest {
    @com.google.gson.annotations.SerializedName("uid")
    private String deviceId;
    /**
     * Final and initialized, so every instance serializes device as 1.
     */
    private final int device = 1;

    @com.google.gson.annotations.SerializedName("is_dbg")
    private boolean isDebug;

    @com.google.gson.annotations.SerializedName("app_version")
    private String appVersion;

    private String phone;
    private String code;
    private String token;

    /**
     * The Java name hash differs from the JSON key, so search for "code_hash" when tracing this
     * value on the wire.
     */
    @com.google.gson.annotations.SerializedName("code_hash")
    private String hash;

    @com.google.gson.annotations.SerializedName("country_code")
    private String countryCode;

    @com.google.gson.annotations.SerializedName("timezone")
    private String timezone;

    /**
     * Read from the default locale when the object is created, before the constructor body runs;
     * setLang can override it afterwards.
     */
    private String lang = Locale.getDefault().getLanguage();

    /**
     * The version string set here can be replaced through setAppVersion before sending.
     */
    public PhoneCodeRequest(String phone, String countryCode, String timezone) {
        this.phone = phone;
        this.countryCode = countryCode;
        this.timezone = timezone;
        this.appVersion = "1.9.17";
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getHash() {
        return hash;
    }

    public String getLang() {
        return lang;
    }

    public String getPhone() {
        return phone;
    }

    public String getTimezone() {return timezone;}

    public String getToken() {
        return token;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimezone(String timezone) { this.timezone = timezone; }

    public void setToken(String token) {
        this.token = token;
    }
}

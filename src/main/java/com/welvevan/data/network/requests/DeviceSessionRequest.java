/*
 * Builds a device session payload for Gson to serialize. The constructor sets phone, country code,
 * timezone and a fixed app version string, and the field initializers set the device value and the
 * language. Device id, token and access token start as null and must be set through their setters
 * before serialization to reach the JSON; under Gson defaults, null fields are omitted.
 */
package com.welvevan.data.network.requests;

import java.util.Locale;

public class DeviceSessionRequest {

    @com.google.gson.annotations.SerializedName("uid") private String deviceId;


    /**
     * Final and initialized here, so every instance sends device as 1 and no setter can change it;
     * Gson still serializes final instance fields.
     */
    private final int device = 1;


    @com.google.gson.annotations.SerializedName("is_dbg") private boolean isDebug;

    @com.google.gson.annotations.SerializedName("app_version") private String appVersion;

    private String phone;
    private String token;

    @com.google.gson.annotations.SerializedName("access_token") private String accessToken;

    @com.google.gson.annotations.SerializedName("country_code") private String countryCode;

    @com.google.gson.annotations.SerializedName("timezone") private String timezone;

    /**
     * Field initializers run before the constructor body, so the language comes from the default
     * locale at creation time, for example "en" under an English locale, unless setLang replaces
     * it.
     */
    private String lang = Locale.getDefault().getLanguage();

    /**
     * The version string written here can be replaced later through setAppVersion before the
     * request is serialized.
     */
    public DeviceSessionRequest(String phone, String countryCode, String timezone) {
        this.phone = phone;
        this.countryCode = countryCode;
        this.timezone = timezone;
        this.appVersion = "1.9.17";
    }


    public String getAccessToken() {
        return accessToken;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDeviceId() {
        return deviceId;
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

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

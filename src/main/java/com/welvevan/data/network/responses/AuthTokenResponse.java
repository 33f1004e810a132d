/*
 * Holds the token pair and their "active" values from an auth reply, filled by Gson from the JSON
 * keys named on each field, plus whatever BaseResponse declares.
 */
package com.welvevan.data.network.responses;

public class AuthTokenResponse extends BaseResponse {

    @com.google.gson.annotations.SerializedName("token")
    private String token;

    @com.google.gson.annotations.SerializedName("refresh_token")
    private String refreshToken;

    @com.google.gson.annotations.SerializedName("refresh_active")
    private long refreshActive;

    /**
     * The key is "jwt_active", not a name matching the field; this and refreshActive stay 0 when
     * their key is missing, so zero cannot be told from absent.
     */
    @com.google.gson.annotations.SerializedName("jwt_active")
    private long tokenActive;


    public long getRefreshActive() {
        return refreshActive;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public long getTokenActive() {
        return tokenActive;
    }

    public void setRefreshActive(long refreshActive) {
        this.refreshActive = refreshActive;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenActive(long tokenActive) {
        this.tokenActive = tokenActive;
    }

}

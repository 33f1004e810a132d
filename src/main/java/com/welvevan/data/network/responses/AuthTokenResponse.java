package com.welvevan.data.network.responses;

/**
 * Token pair from auth calls, each with its own "active" number.
 */
public class AuthTokenResponse extends BaseResponse {

    @f9.c_2("token")
    private String token;

    @f9.c_2("refresh_token")
    private String refreshToken;

    @f9.c_2("refresh_active")
    private long refreshActive;

    /**
     * Field name differs from the key "jwt_active"; getTokenActive reads it.
     */
    @f9.c_2("jwt_active")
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

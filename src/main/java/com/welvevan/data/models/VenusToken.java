package com.welvevan.data.models;

/** The tokens of a processing ("Venus") session, opened with the PIN. */
public class VenusToken {
    private final String accessToken;
    private final String refreshToken;

    public VenusToken(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}

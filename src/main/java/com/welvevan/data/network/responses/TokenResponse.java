package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class TokenResponse extends VenusBaseResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}

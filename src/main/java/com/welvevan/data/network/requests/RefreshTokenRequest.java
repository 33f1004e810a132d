/*
 * Pairs a uid with a refresh token for Gson, serialized under the keys "uid" and "refresh_token".
 * Both are set by the constructor and can be replaced through the setters.
 */
package com.welvevan.data.network.requests;

public class RefreshTokenRequest {
    @com.google.gson.annotations.SerializedName("uid")
    private String mUid;
    @com.google.gson.annotations.SerializedName("refresh_token")
    private String mRefreshToken;

    public RefreshTokenRequest(String uid, String refreshToken) {
        this.mUid = uid;
        this.mRefreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getUid() {
        return mUid;
    }

    public void setRefreshToken(String mRefreshToken) {
        this.mRefreshToken = mRefreshToken;
    }

    public void setUid(String mUid) {
        this.mUid = mUid;
    }
}

package com.welvevan.data.network.requests;

/**
 * Carries the uid and refresh token pair; both are stored exactly as passed, with no null or blank
 * check.
 */
public class RefreshTokenRequest {
    @f9.c_2("uid")
    private String mUid;
    @f9.c_2("refresh_token")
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

package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Passes a separate ataix token; the BaseRequest token is not set here.
 */
public class AtaixTokenRequest extends BaseRequest {

    @SerializedName("ataix_token")
    private String ataixToken;

    public AtaixTokenRequest(String token) {
        this.ataixToken = token;
    }

    public String getAtaixToken() {
        return ataixToken;
    }

    public void setAtaixToken(String ataixToken) {
        this.ataixToken = ataixToken;
    }
}

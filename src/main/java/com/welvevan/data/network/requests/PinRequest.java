package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body holding the pin token.
 */
public class PinRequest {

    @SerializedName("pin_token")
    private String pinToken;

    public PinRequest(String pinToken) {
        this.pinToken = pinToken;
    }

    public String getPinToken() {
        return pinToken;
    }

    public void setPinToken(String pinToken) {
        this.pinToken = pinToken;
    }
}

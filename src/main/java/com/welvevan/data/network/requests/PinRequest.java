package com.welvevan.data.network.requests;

import json.JsonFieldName;

/**
 * Body holding the pin token.
 */
public class PinRequest {

    @JsonFieldName("pin_token")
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

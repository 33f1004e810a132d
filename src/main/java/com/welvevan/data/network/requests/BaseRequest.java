package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

/** The base of the processing service's requests: the session token they are made under. */
public class BaseRequest {
    @SerializedName("token")
    private String token;

    public BaseRequest() {
    }

    public BaseRequest(String token) {
        this.token = token;
    }
}

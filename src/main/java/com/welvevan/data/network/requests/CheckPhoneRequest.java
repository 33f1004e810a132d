package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

public class CheckPhoneRequest {
    @SerializedName("phone")
    private String phone;

    public CheckPhoneRequest(String phone) {
        this.phone = phone;
    }
}

package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

public class RemoveUserRequest {
    @SerializedName("user_id")
    private String userId;

    public RemoveUserRequest(String userId) {
        this.userId = userId;
    }
}

package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

public class GameExecuteRequest {
    @SerializedName("action")
    private String action;

    public GameExecuteRequest(String action) {
        this.action = action;
    }
}

package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

public class AvatarRequest {
    @SerializedName("photo_url")
    private String avatarUrl;

    public AvatarRequest(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}

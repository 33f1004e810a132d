package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class GroupAvatarResponse extends BaseResponse {
    @SerializedName("photo_url")
    private String photoUrl;

    public String getPhotoUrl() {
        return photoUrl;
    }
}

package com.welvevan.data.network.requests;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UsersPhotosRequest {
    @SerializedName("ids")
    private List<String> ids;

    public UsersPhotosRequest(List<String> ids) {
        this.ids = ids;
    }
}

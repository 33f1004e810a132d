package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

public class VersionCheckRequest {
    @SerializedName("version")
    private String version;

    public VersionCheckRequest(String version) {
        this.version = version;
    }
}

package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

public class DeviceInfoRequest {
    @SerializedName("manufacturer")
    private String manufacturer;
    @SerializedName("model")
    private String model;
    @SerializedName("os_version")
    private String osVersion;
    @SerializedName("uid")
    private String uid;

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

package com.welvevan.data.network.responses;

import json.JsonFieldName;

public class PhotoResponse extends BaseResponse {

    public String getPhotoUrl() {
        return photoUrl;
    }

    @JsonFieldName("photo_url")
    String photoUrl;
}

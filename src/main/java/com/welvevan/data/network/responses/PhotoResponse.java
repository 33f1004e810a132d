/*
 * Adds to BaseResponse one photo URL from "photo_url"; there is no setter, so only parsing fills
 * it.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class PhotoResponse extends BaseResponse {

    public String getPhotoUrl() {
        return photoUrl;
    }

    @SerializedName("photo_url")
    String photoUrl;
}

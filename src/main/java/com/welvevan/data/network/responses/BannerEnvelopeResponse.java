/*
 * Envelope that pairs a "result" string with a BannerResponse parsed from "data". getData() is
 * null if the reply has no "data" object.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class BannerEnvelopeResponse {

    public BannerResponse getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(BannerResponse data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @SerializedName("data")
    private BannerResponse data;

    @SerializedName("result")
    private String result;

}

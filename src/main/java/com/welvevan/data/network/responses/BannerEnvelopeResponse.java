package com.welvevan.data.network.responses;

import json.JsonFieldName;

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

    @JsonFieldName("data")
    private BannerResponse data;

    @JsonFieldName("result")
    private String result;

}

/*
 * Carries a "result" string and a "data" array that Gson turns into PromoBanner objects; it does
 * not extend BaseResponse, so it declares its own result field.
 */
package com.welvevan.data.network.responses;

import java.util.List;

public class PromoResponse {

    @com.google.gson.annotations.SerializedName("result")
    private String result;

    @com.google.gson.annotations.SerializedName("data")
    private List<PromoBanner> data;

    public List<PromoBanner> getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(List<PromoBanner> data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }


}

/*
 * Envelope of a "result" string and a "data" list of T. Because of type erasure, Gson can build
 * real T elements only when given the full parameterized type, for example through a TypeToken.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GenericListResponse<T> {

    public List<T> getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @SerializedName("data")
    private List<T> data;

    @SerializedName("result")
    private String result;

}

package com.welvevan.data.network.responses;

import json.JsonFieldName;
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

    @JsonFieldName("data")
    private List<T> data;

    @JsonFieldName("result")
    private String result;

}

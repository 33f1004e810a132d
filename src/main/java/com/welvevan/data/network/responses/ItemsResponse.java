package com.welvevan.data.network.responses;

import json.JsonFieldName;
import java.util.List;

public class ItemsResponse extends BaseResponse {

    public List<ItemEntry> getData() {
        return data;
    }

    public void setData(List<ItemEntry> data) {
        this.data = data;
    }

    @JsonFieldName("data")
    private List<ItemEntry> data;
}

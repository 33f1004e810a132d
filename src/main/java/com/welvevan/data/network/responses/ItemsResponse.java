/*
 * Adds to BaseResponse a list of ItemEntry parsed from "data"; the list is null when that key is
 * missing.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ItemsResponse extends BaseResponse {

    public List<ItemEntry> getData() {
        return data;
    }

    public void setData(List<ItemEntry> data) {
        this.data = data;
    }

    @SerializedName("data")
    private List<ItemEntry> data;
}

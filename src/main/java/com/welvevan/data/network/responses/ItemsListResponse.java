package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ItemsListResponse {

    public List<ContactItem> getItems() {
        return items;
    }

    public String getResult() {
        return result;
    }

    public void setItems(List<ContactItem> items) {
        this.items = items;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * The items list arrives under the JSON key "data".
     */
    @SerializedName("data")
    protected List<ContactItem> items;
    /**
     * Has no SerializedName, so it binds only if the parser maps the plain field name "result".
     */
    protected String result;

}

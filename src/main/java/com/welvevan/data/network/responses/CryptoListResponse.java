/*
 * Wraps the TopUpProduct list sent under the "data" key; getCryptoList and setArchive both work on
 * that one field.
 */
package com.welvevan.data.network.responses;

import com.welvevan.common.models.TopUpProduct;
import java.util.List;

public class CryptoListResponse extends BaseResponse {

    /**
     * The null initial value means a missing key gives null.
     */
    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    private List<TopUpProduct> data = null;

    public List<TopUpProduct> getCryptoList() {
        return data;
    }

    /**
     * Replaces the same list that getCryptoList returns.
     */
    public void setArchive(List<TopUpProduct> data) {
        this.data = data;
    }
}

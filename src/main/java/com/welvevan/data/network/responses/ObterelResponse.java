/*
 * Adds to BaseResponse a TopUpOption list read from "data".
 */
package com.welvevan.data.network.responses;

import com.welvevan.common.models.TopUpOption;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;
import java.util.List;

public class ObterelResponse extends BaseResponse {
    @Nullable
    @SerializedName("data")
    private List<TopUpOption> data = null;

    /**
     * Read through getObterelList but written through setArchive; both touch the same field, which
     * is null when "data" is missing.
     */
    public List<TopUpOption> getObterelList() {
        return data;
    }

    public void setArchive(List<TopUpOption> data) {
        this.data = data;
    }

}

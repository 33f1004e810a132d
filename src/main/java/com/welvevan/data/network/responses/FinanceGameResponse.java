/*
 * Pairs a result string with a FinanceGameDescription read from the data key, in the same data and
 * result shape as ChatGameResponse.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class FinanceGameResponse {

    /**
     * Null when the JSON has no data object, so check it before reading game details.
     */
    @SerializedName("data")
    private FinanceGameDescription financeGameDescription;

    @SerializedName("result")
    private String result;

    public FinanceGameDescription getFinanceGameDescription() {
        return financeGameDescription;
    }

    public String getResult() {
        return result;
    }

    public void setFinanceGameDescription(FinanceGameDescription financeGameDescription) {
        this.financeGameDescription = financeGameDescription;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

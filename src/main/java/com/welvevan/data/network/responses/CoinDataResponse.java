/*
 * Holds a result string and a CoinStateResponse; with no annotations, Gson matches the JSON keys
 * data and result to the field names.
 */
package com.welvevan.data.network.responses;

public class CoinDataResponse {
    /**
     * Protected, so subclasses and this package can read it directly as well as through the
     * getter.
     */
    protected CoinStateResponse data;
    protected String result;

    public CoinDataResponse() {
    }

    public CoinStateResponse getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(CoinStateResponse data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

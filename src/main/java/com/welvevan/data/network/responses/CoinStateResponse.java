/*
 * Describes a coin state as a boolean flag plus a UsdtAmount. The fields are public and
 * unannotated, so under Gson's default naming the JSON keys are coinAmount and state.
 */
package com.welvevan.data.network.responses;

public class CoinStateResponse {
    public CoinStateResponse() {
    }

    public UsdtAmount coinAmount;
    public boolean state;

    public UsdtAmount getCoinAmount() {
        return coinAmount;
    }

    public boolean isState() {
        return state;
    }

    public void setCoinAmount(UsdtAmount coinAmount) {
        this.coinAmount = coinAmount;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}

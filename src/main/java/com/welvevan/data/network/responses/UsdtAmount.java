/*
 * Holds one amount string read from the uppercase key USDT, kept as text rather than a number.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class UsdtAmount {
    @SerializedName("USDT")
    String usdt;

    public String getUsdt() {
        return usdt;
    }

    public void setUsdt(String usdt) {
        this.usdt = usdt;
    }
}

/*
 * Wraps a "result" string and a "data" object whose single value, "total_balance_in_usdt", is read
 * into a nested BalanceUsdt. Reading the balance takes getData().getBalance().
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class BalanceUsdtResponse {

    public BalanceUsdt getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(BalanceUsdt data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @SerializedName("data")
    private BalanceUsdt data;

    @SerializedName("result")
    private String result;

    public static class BalanceUsdt {

        /**
         * Null when the balance key is missing. When "data" itself is missing, getData() is
         * already null, so check it before chaining.
         */
        public Float getBalance() {
            return balance;
        }

        public void setBalance(Float balance) {
            this.balance = balance;
        }

        @SerializedName("total_balance_in_usdt")
        private Float balance;

    }
}

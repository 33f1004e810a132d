/*
 * Adds to BaseResponse an available balance and a profit/loss figure, both as boxed Float, so a
 * missing key reads as null rather than 0.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class BalanceResponse extends BaseResponse {

    @SerializedName("available_balance")
    private Float balance;

    @SerializedName("profit_loss")
    private Float profitLoss;

    public Float getBalance() {
        return balance;
    }

    /**
     * Returns the value of the JSON key "profit_loss", although the getter and setter names differ
     * from the field name.
     */
    public Float getCryptoProfit() {
        return profitLoss;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }
    public void setCryptoProfit(Float profit) {
        this.profitLoss = profit;
    }
}

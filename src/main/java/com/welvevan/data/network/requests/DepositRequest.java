package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Deposit amount and term, sent as whole numbers.
 */
public class DepositRequest {

    @SerializedName("amount")
    private int amount;
    @SerializedName("period")
    private int maturity;

    public DepositRequest(int amount, int maturity) {
        this.amount = amount;
        this.maturity = maturity;
    }

    public int getAmount() {
        return amount;
    }

    public int getMaturity() {
        return maturity;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setMaturity(int maturity) {
        this.maturity = maturity;
    }
}

/*
 * Sends a loan amount and term whose JSON keys differ from the Java names: new
 * LoanCalculateRequest(5000, 12) serializes to {"sum":5000,"period":12}.
 */
package com.welvevan.data.network.requests;

public class LoanCalculateRequest {
    @com.google.gson.annotations.SerializedName("sum")
    private int amount;

    @com.google.gson.annotations.SerializedName("period")
    private int maturity;

    public LoanCalculateRequest(int amount, int maturity) {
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

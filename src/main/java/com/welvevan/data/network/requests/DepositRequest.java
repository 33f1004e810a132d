package com.welvevan.data.network.requests;

import json.JsonFieldName;

/**
 * Deposit amount and term, sent as whole numbers.
 */
public class DepositRequest {

    @JsonFieldName("amount")
    private int amount;
    @JsonFieldName("period")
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

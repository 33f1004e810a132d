package com.welvevan.data.network.responses;

import json.JsonFieldName;

public class BalanceResponse extends BaseResponse {

    @JsonFieldName("available_balance")
    private Float balance;

    @JsonFieldName("profit_loss")
    private Float profitLoss;

    public Float getBalance() {
        return balance;
    }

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

package com.welvevan.data.network.responses;

import json.JsonFieldName;

/**
 * Cashback figures; missing numbers read as 0 and a missing flag as false.
 */
public class CashbackResponse extends BaseResponse2 {

    public float getBalance() {
        return balance;
    }

    public float getMonthCashback() {
        return monthCashback;
    }

    public boolean isCashbackUp() {
        return cashbackUp;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setCashbackUp(boolean cashbackUp) {
        this.cashbackUp = cashbackUp;
    }

    public void setMonthCashback(float monthCashback) {
        this.monthCashback = monthCashback;
    }

    @JsonFieldName("balance")
    private float balance;

    @JsonFieldName("month_cashback")
    private float monthCashback;

    /**
     * Whether cashback went up, under the key "cashback_up".
     */
    @JsonFieldName("cashback_up")
    private boolean cashbackUp;

}

/*
 * Adds to VenusBaseResponse a balance, this month's cashback and a cashback_up flag.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class CashbackResponse extends VenusBaseResponse {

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

    /**
     * All three fields are primitives, so a reply missing a key yields 0, 0 or false, never null.
     * An absent value therefore looks the same as a real zero or false.
     */
    @SerializedName("balance")
    private float balance;

    @SerializedName("month_cashback")
    private float monthCashback;

    @SerializedName("cashback_up")
    private boolean cashbackUp;

}

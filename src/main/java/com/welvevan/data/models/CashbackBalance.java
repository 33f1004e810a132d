/*
 * Mutable holder of a balance, a monthly cashback amount and a cashbackUp flag, all set at
 * construction.
 */
package com.welvevan.data.models;

public class CashbackBalance {

    private float balance;
    private float monthCashback;
    /**
     * Stored as given; not derived from the two amounts.
     */
    private boolean cashbackUp;

    public CashbackBalance(float balance, float monthCashback, boolean cashbackUp) {
        this.balance = balance;
        this.monthCashback = monthCashback;
        this.cashbackUp = cashbackUp;
    }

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
}

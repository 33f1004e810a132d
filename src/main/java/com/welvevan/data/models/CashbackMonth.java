package com.welvevan.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Cashback total for one month of a year, mapped from JSON fields.
 */
public class CashbackMonth {

    @SerializedName("cashback_amount")
    private float amount;
    @SerializedName("month_number")
    private int monthNumber;
    @SerializedName("year")
    private int year;

    public float getAmount() {
        return amount;
    }

    public int getMonthNumber() {
        return monthNumber;
    }

    public int getYear() {
        return year;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setMonthNumber(int monthNumber) {
        this.monthNumber = monthNumber;
    }

    public void setYear(int year) {
        this.year = year;
    }
}

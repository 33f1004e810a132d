package com.welvevan.data.models;

/** A cashback category of the card and its percent. */
public class CashbackCategory {
    private String name;
    private float percent;

    public String getName() {
        return name;
    }

    public float getPercent() {
        return percent;
    }
}

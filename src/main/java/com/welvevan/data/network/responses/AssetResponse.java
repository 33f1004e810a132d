package com.welvevan.data.network.responses;

/** One asset of a demo wallet's start pack. */
public class AssetResponse {
    private String title;
    private String code;
    private double amount;
    private long priceInUsd;

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public double getAmount() {
        return amount;
    }

    public long getPrice_in_usd() {
        return priceInUsd;
    }
}

/*
 * Describes one top-up choice that Gson fills from JSON, with identity and display fields, prices
 * in KZT and USD and two balance values, all as strings. It also inherits the message and chat
 * type from ChatMessageBase.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public class TopUpOption extends ChatMessageBase {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("logo")
    private String logo;

    @SerializedName("code")
    private String code;

    @SerializedName("color")
    private String color;

    /**
     * Prices stay strings exactly as sent; nothing here parses them, so formatting such as decimal
     * separators passes through unchanged.
     */
    @SerializedName("price_in_kzt")
    private String priceInKzt;

    @SerializedName("price_in_usd")
    private String priceInUsd;

    /**
     * With no SerializedName, Gson reads this from the key "balance" by field name.
     */
    private String balance;

    /**
     * Without a SerializedName, Gson looks for "demoBalance", not "demo_balance" as TopUpProduct
     * does, so snake-case JSON leaves this field null here.
     */
    private String demoBalance;

    public String getBalance() {
        return balance;
    }

    public String getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public String getDemoBalance() {
        return demoBalance;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getPriceInKzt() {
        return priceInKzt;
    }

    public String getPriceInUsd() {
        return priceInUsd;
    }

    public String getTitle() {
        return title;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDemoBalance(String demoBalance) {
        this.demoBalance = demoBalance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPriceInKzt(String priceInKzt) {
        this.priceInKzt = priceInKzt;
    }

    public void setPriceInUsd(String priceInUsd) {
        this.priceInUsd = priceInUsd;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

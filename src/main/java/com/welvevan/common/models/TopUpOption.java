package com.welvevan.common.models;

import serialization.JsonFieldName;

/**
 * Same fields as TopUpProduct, but demo balance has no JSON name here, so the two serialize
 * differently.
 */
public class TopUpOption extends ChatMessageBase {

    @JsonFieldName("id")
    private String id;

    @JsonFieldName("title")
    private String title;

    @JsonFieldName("logo")
    private String logo;

    @JsonFieldName("code")
    private String code;

    @JsonFieldName("color")
    private String color;

    @JsonFieldName("price_in_kzt")
    private String priceInKzt;

    @JsonFieldName("price_in_usd")
    private String priceInUsd;

    /**
     * Balance and demo balance lack JSON names, so their serialized names depend on the
     * serializer's default.
     */
    private String balance;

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

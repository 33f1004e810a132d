/*
 * Describes one company as decoded from JSON, with identifying fields, two prices and several
 * founder details. Annotated fields take snake_case keys, while the unannotated ones are matched
 * by their own field names. Each getter and setter reads or writes its field with no checks, so
 * values arrive exactly as the server sent them.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class CompanyInfo {

    public CompanyInfo() {
    }

    private String code;

    @SerializedName("founder_full_name")
    private String founderFullName;

    /**
     * Link fields are plain strings, and nothing here checks that they hold valid URLs.
     */
    @SerializedName("founder_info_icon_link")
    private String founderInfoIconLink;

    @SerializedName("founder_link")
    private String founderLink;

    @SerializedName("founder_position")
    private String founderPosition;

    /**
     * An int id is 0 when the key is absent, so a real id of 0 cannot be told apart from a missing
     * one.
     */
    private int id;

    private String logo;

    /**
     * Prices arrive as strings, not numbers, so whatever formatting or decimal separator the
     * server uses is kept unchanged; parse them before doing arithmetic.
     */
    @SerializedName("price_in_kzt")
    private String priceInKzt;

    /**
     * Same string handling as priceInKzt: a missing key gives null, not 0.
     */
    @SerializedName("price_in_usd")
    private String priceInUsd;

    private String title;

    public String getCode() {
        return code;
    }

    public String getFounderFullName() {
        return founderFullName;
    }

    public String getFounderInfoIconLink() {
        return founderInfoIconLink;
    }

    public String getFounderLink() {
        return founderLink;
    }

    public String getFounderPosition() {
        return founderPosition;
    }

    public int getId() {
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setFounderFullName(String founderFullName) {
        this.founderFullName = founderFullName;
    }

    public void setFounderInfoIconLink(String founderInfoIconLink) {
        this.founderInfoIconLink = founderInfoIconLink;
    }

    public void setFounderLink(String founderLink) {
        this.founderLink = founderLink;
    }

    public void setFounderPosition(String founderPosition) {
        this.founderPosition = founderPosition;
    }

    public void setId(int id) {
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

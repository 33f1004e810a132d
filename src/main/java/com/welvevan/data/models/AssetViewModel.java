/*
 * Holds the display data for one asset shown in a promo banner, filled once from a CompanyInfo
 * network response. The constructor copies all ten values through the setters, so any check later
 * added to a setter also applies at construction. The getters then hand the values to the UI
 * unchanged, and no value is derived or validated here.
 */
package com.welvevan.data.models;

import com.welvevan.data.network.responses.CompanyInfo;

/**
 * Данные о содержимом банера
 */
public class AssetViewModel {

    private int id;
    private String title;
    private String code;
    private String logo;
    /**
     * Both prices are kept as the server's strings; nothing here parses them, so a malformed value
     * only shows up where a caller uses it.
     */
    private String priceInKzt;
    private String priceInUsd;
    private String founderFullName;
    private String founderPosition;
    private String founderInfoIconLink;
    private String founderLink;

    /**
     * Reads every getter of inputItem, so it needs a non-null CompanyInfo; the order of the setter
     * calls does not matter because each one only assigns its own field.
     */
    public AssetViewModel(CompanyInfo inputItem) {
        setId(inputItem.getId());
        setTitle(inputItem.getTitle());
        setCode(inputItem.getCode());
        setLogo(inputItem.getLogo());
        setPriceInKzt(inputItem.getPriceInKzt());
        setPriceInUsd(inputItem.getPriceInUsd());
        setFounderFullName(inputItem.getFounderFullName());
        setFounderPosition(inputItem.getFounderPosition());
        setFounderInfoIconLink(inputItem.getFounderInfoIconLink());
        setFounderLink(inputItem.getFounderLink());
    }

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

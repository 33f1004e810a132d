package com.welvevan.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * FAQ items grouped by portfolio section, each list bound to its JSON key.
 */
public class PortfolioGroups {

    @SerializedName("typi")
    private List<FaqItem> typi;
    @SerializedName("stock")
    private List<FaqItem> stock;
    @SerializedName("crypto")
    private List<FaqItem> crypto;
    @SerializedName("typi_pay")
    private List<FaqItem> typiPay;

    public List<FaqItem> getCrypto() {
        return crypto;
    }

    public List<FaqItem> getStock() {
        return stock;
    }

    public List<FaqItem> getTypi() {
        return typi;
    }

    public List<FaqItem> getTypiPay() {
        return typiPay;
    }

    public void setCrypto(List<FaqItem> crypto) {
        this.crypto = crypto;
    }

    public void setStock(List<FaqItem> stock) {
        this.stock = stock;
    }

    public void setTypi(List<FaqItem> typi) {
        this.typi = typi;
    }

    public void setTypiPay(List<FaqItem> typiPay) {
        this.typiPay = typiPay;
    }
}

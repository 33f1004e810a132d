package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Adds to VenusBaseResponse the values named acsUrl, paReq, md, customerReference and
 * transaction_id. The keys mix camelCase and snake_case, so each annotation must match the
 * server's spelling exactly.
 */
public class ThreeDSecureResponse extends VenusBaseResponse {

    public String getAcsUrl() {
        return acsUrl;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public String getMd() {
        return md;
    }

    public String getPaReq() {
        return paReq;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setAcsUrl(String acsUrl) {
        this.acsUrl = acsUrl;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public void setPaReq(String paRq) {
        this.paReq = paRq;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    @SerializedName("acsUrl")
    private String acsUrl;

    /**
     * A primitive int, so a missing key reads as 0, and a JSON number beyond the int range makes
     * parsing fail.
     */
    @SerializedName("transaction_id")
    private int transactionId;

    @SerializedName("customerReference")
    private String customerReference;

    @SerializedName("paReq")
    private String paReq;

    @SerializedName("md")
    private String md;

}

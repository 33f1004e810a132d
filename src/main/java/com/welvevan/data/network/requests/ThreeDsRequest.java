package com.welvevan.data.network.requests;

import com.welvevan.data.models.ThreeDsV1Data;

import com.google.gson.annotations.SerializedName;

/**
 * Carries 3-D Secure version 1 values (MD, PaReq) plus the customer reference and transaction id.
 */
public class ThreeDsRequest extends BaseRequest {

    @SerializedName("customer_reference")
    private String customerReference;
    @SerializedName("md")
    private String md;
    @SerializedName("pa_req")
    private String paReq;
    @SerializedName("transaction_id")
    private int transactionId;

    /**
     * Copies every value from v1Data when built; later changes to v1Data are not seen.
     */
    public ThreeDsRequest(String token, ThreeDsV1Data v1Data) {
        super(token);
        this.customerReference = v1Data.getCustomerReference();
        this.md = v1Data.getMd();
        this.paReq = v1Data.getPaReq();
        this.transactionId = v1Data.getTransactionId();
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

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public void setPaReq(String paReq) {
        this.paReq = paReq;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }
}

package com.welvevan.data.network.requests;

import com.welvevan.data.models.ThreeDsV2Data;

import com.google.gson.annotations.SerializedName;

/**
 * Sends the 3-D Secure version 2 CRes for a transaction.
 */
public class CresRequest extends BaseRequest {

    @SerializedName("cres")
    private String cres;
    @SerializedName("transaction_id")
    private int transactionId;
    @SerializedName("customer_reference")
    private String customerReference;

    /**
     * Values are copied from v2Data when built; a null v2Data throws.
     */
    public CresRequest(String token, ThreeDsV2Data v2Data) {
        super(token);
        this.customerReference = v2Data.getCustomerReference();
        this.cres = v2Data.getCres();
        this.transactionId = v2Data.getTransactionId();
    }

    public String getCres() {
        return cres;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setCres(String cres) {
        this.cres = cres;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }
}

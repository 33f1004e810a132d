/*
 * Extends VenusBaseResponse with the values of a 3-D Secure challenge: the ACS URL, the creq
 * message, session data, a customer reference, a flow marker and a transaction id. In 3-D Secure
 * 2, creq and threeDSSessionData are sent to the ACS URL to open the challenge, and this class
 * only holds them.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class ThreeDsChallengeResponse extends VenusBaseResponse {

    /**
     * These keys are camelCase, unlike transaction_id, so each annotation has to match the
     * server's exact spelling.
     */
    @SerializedName("acsUrl")
    private String acsUrl;

    @SerializedName("creq")
    private String creq;

    @SerializedName("customerReference")
    private String customerReference;

    /**
     * A string, not a boolean, so its content is passed on exactly as sent.
     */
    @SerializedName("master3DSFlow")
    private String master3DSFlow;

    @SerializedName("threeDSSessionData")
    private String threeDSSessionData;

    /**
     * An absent key leaves 0.
     */
    @SerializedName("transaction_id")
    private int transactionId;

    public String getAcsUrl() {
        return acsUrl;
    }

    public String getCreq() {
        return creq;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public String getMaster3DSFlow() {
        return master3DSFlow;
    }

    public String getThreeDSSessionData() {
        return threeDSSessionData;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setAcsUrl(String acsUrl) {
        this.acsUrl = acsUrl;
    }

    public void setCreq(String creq) {
        this.creq = creq;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public void setMaster3DSFlow(String master3DSFlow) {
        this.master3DSFlow = master3DSFlow;
    }

    public void setThreeDSSessionData(String threeDSSessionData) {
        this.threeDSSessionData = threeDSSessionData;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }
}

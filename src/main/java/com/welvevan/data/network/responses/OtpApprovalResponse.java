/*
 * Holds the outcome of an OTP approval step: a flag from otp_approval and the transaction id it
 * refers to.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class OtpApprovalResponse {

    public OtpApprovalResponse() {
    }

    @SerializedName("otp_approval")
    private boolean otpApproval;

    /**
     * An int id that stays 0 when the key is missing, so a missing id and an id of 0 look the
     * same.
     */
    @SerializedName("transaction_id")
    private int transactionId;

    public int getTransactionId() {
        return transactionId;
    }

    public boolean isOtpApproval() {
        return otpApproval;
    }

    public void setOtpApproval(boolean otpApproval) {
        this.otpApproval = otpApproval;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }
}

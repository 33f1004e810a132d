/*
 * Wraps a result string and an OtpStartData object from the data key. OtpStartData tells whether
 * an OTP is required and which transaction it belongs to, and callers reach it through getData(),
 * which is null when data is absent.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class OtpStartResponse {

    public OtpStartResponse() {
    }

    @SerializedName("data")
    private OtpStartData data;

    @SerializedName("result")
    private String result;

    public OtpStartData getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(OtpStartData data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Static nested, so Gson can build it without an outer instance.
     */
    public static class OtpStartData {

        /**
         * Filled from otp_required even though the field and accessors say otpApproval, so
         * isOtpApproval() reports whether an OTP is required.
         */
        @SerializedName("otp_required")
        private boolean otpApproval;

        /**
         * An absent key leaves 0.
         */
        @SerializedName("transaction_id")
        private int transactionId;

        public OtpStartData() {
        }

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
}

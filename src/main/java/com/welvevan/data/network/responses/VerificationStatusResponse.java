/*
 * Pairs a "result" string with a VerificationStatus read from "data", which holds four flags: full
 * verification, availability, Papyrus and TypiPay.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class VerificationStatusResponse {

    public VerificationStatus getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(VerificationStatus data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @SerializedName("data")
    private VerificationStatus data;

    @SerializedName("result")
    private String result;

    /**
     * Every flag is a primitive boolean, so a missing key reads as false. A reply without "data"
     * makes getData() null, so chain through it only after a null check.
     */
    public static class VerificationStatus {

        public boolean isAvailable() {
            return isAvailable;
        }

        public boolean isFullVerified() {
            return isFullVerified;
        }

        public boolean isPapyrus() {
            return isPapyrus;
        }

        public boolean isTypiPay() {
            return isTypiPay;
        }

        /**
         * The setter names drop the "is" of the fields: setAvailable(true), for example, writes
         * isAvailable.
         */
        public void setAvailable(boolean available) {
            isAvailable = available;
        }

        public void setFullVerified(boolean fullVerified) {
            isFullVerified = fullVerified;
        }

        public void setPapyrus(boolean papyrus) {
            isPapyrus = papyrus;
        }

        public void setTypiPay(boolean typiPay) {
            isTypiPay = typiPay;
        }

        @SerializedName("is_full_verified")
        private boolean isFullVerified;

        @SerializedName("is_available")
        private boolean isAvailable;

        @SerializedName("is_papyrus")
        private boolean isPapyrus;

        @SerializedName("is_typi_pay")
        private boolean isTypiPay;

    }
}

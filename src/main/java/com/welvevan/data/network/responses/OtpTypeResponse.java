/*
 * Holds the single otp_type string; it stays null when the key is missing, and no value is checked
 * here.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class OtpTypeResponse {

    public OtpTypeResponse() {
    }

    @SerializedName("otp_type")
    String otpType;

    public String getOtpType() {
        return otpType;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }
}

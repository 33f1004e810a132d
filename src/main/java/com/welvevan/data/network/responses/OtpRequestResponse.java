/*
 * Adds to BaseResponse the fields of an OTP request reply: two tp flags, a verification mode, an
 * OTP type, a phone number, a hash and a length. Most fields are package-private, so classes in
 * this package can set them without the setters.
 */
package com.welvevan.data.network.responses;

import com.welvevan.data.models.VerificationChannel;
import com.google.gson.annotations.SerializedName;

public class OtpRequestResponse extends BaseResponse {
    /**
     * Primitive booleans, so a missing "tp_account" or "tp_register" reads as false.
     */
    @SerializedName("tp_account")
    boolean tpAccount;
    @SerializedName("tp_register")
    boolean tpRegister;

    public String getHash() {
        return hash;
    }

    public int getLen() {
        return len;
    }

    public VerificationChannel getMode() {
        return mode;
    }

    public String getOtpType() {
        return otpType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isTpAccount() {
        return tpAccount;
    }

    public boolean isTpRegister() {
        return tpRegister;
    }

    public void setMode(VerificationChannel mode) {
        this.mode = mode;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTpAccount(boolean tpAccount) {
        this.tpAccount = tpAccount;
    }

    public void setTpRegister(boolean tpRegister) {
        this.tpRegister = tpRegister;
    }

    /**
     * Has no SerializedName, like hash and len, so it binds only if the parser maps the plain
     * field names. Hash and len have getters but no setters.
     */
    private VerificationChannel mode;
    @SerializedName("otp_type")
    String otpType;
    @SerializedName("phone_number")
    String phoneNumber;
    String hash;
    /**
     * Reads as 0 when "len" is absent.
     */
    int len;
}

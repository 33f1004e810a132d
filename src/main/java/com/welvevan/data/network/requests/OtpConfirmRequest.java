package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Confirms the OTP tied to a message id.
 */
public class OtpConfirmRequest extends BaseRequest {

    @SerializedName("msg_id")
    private String messageId;
    @SerializedName("otp_code")
    private String otpCode;

    public OtpConfirmRequest(String token, String messageId, String otpCode) {
        super(token);
        this.messageId = messageId;
        this.otpCode = otpCode;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }
}

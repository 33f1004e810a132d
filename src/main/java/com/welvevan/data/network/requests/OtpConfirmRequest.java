package com.welvevan.data.network.requests;

import json.JsonFieldName;

/**
 * Confirms the OTP tied to a message id.
 */
public class OtpConfirmRequest extends BaseRequest {

    @JsonFieldName("msg_id")
    private String messageId;
    @JsonFieldName("otp_code")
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

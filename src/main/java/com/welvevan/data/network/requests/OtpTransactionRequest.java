/*
 * Carries a token string, an OTP code and an integer transaction id for Gson. The keys are
 * "mcduck_token", "otp_code" and "transaction_id". All three are set by the constructor and can be
 * replaced through the setters.
 */
package com.welvevan.data.network.requests;

public class OtpTransactionRequest extends BaseRequest {
    @com.google.gson.annotations.SerializedName("mcduck_token")
    private String mMcDuckToken;

    @com.google.gson.annotations.SerializedName("otp_code")
    private String mOtpCode;

    @com.google.gson.annotations.SerializedName("transaction_id")
    private int mTransactionId;

    public OtpTransactionRequest(String mcDuckToken, String otpCode, int transactionId) {
        this.mMcDuckToken = mcDuckToken;
        this.mOtpCode = otpCode;
        this.mTransactionId = transactionId;
    }



    /**
     * The accessors named McDuckTokenId read and write the same field that is serialized as
     * "mcduck_token".
     */
    public String getMcDuckTokenId() {
        return mMcDuckToken;
    }

    public String getOtpCode() {
        return mOtpCode;
    }

    public int getTransactionId() {
        return mTransactionId;
    }

    public void setMcDuckTokenId(String mcDuckTokenId) {
        this.mMcDuckToken = mcDuckTokenId;
    }

    public void setOtpCode(String otpCode) {
        this.mOtpCode = otpCode;
    }

    public void setTransactionId(int transactionId) {
        this.mTransactionId = transactionId;
    }
}

package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Confirms a card transaction with the OTP the user typed.
 */
public class CardOtpRequest extends BaseRequest {

    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("transaction_id")
    private int transactionId;
    @SerializedName("otp_code")
    private String otpCode;

    /**
     * The OTP comes before transactionId in the parameters but after it in field order; take care
     * at call sites.
     */
    public CardOtpRequest(String token, String cardNumber, String otpCode, int transactionId) {
        super(token);
        this.cardNumber = cardNumber;
        this.otpCode = otpCode;
        this.transactionId = transactionId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }
}

/*
 * Card details from the keys "masked_pan", "cardholder_name", "card_expiry" and "balance". The
 * three strings are kept as the server sends them, with no formatting or checks here.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class CardInfoResponse {

    public float getBalance() {
        return balance;
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setCardExpiry(String cardExpiry) {
        this.cardExpiry = cardExpiry;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    @SerializedName("masked_pan")
    private String maskedPan;

    @SerializedName("cardholder_name")
    private String cardholderName;

    @SerializedName("card_expiry")
    private String cardExpiry;

    /**
     * A primitive float, so a missing "balance" reads as 0 and can't be told apart from a real
     * zero balance; a float also holds only about seven significant digits.
     */
    @SerializedName("balance")
    private float balance;

}

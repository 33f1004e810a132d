package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Card amount with its commission and an accompanying text.
 */
public class CommissionRequest extends BaseRequest {

    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("amount")
    private float amount;
    @SerializedName("commission")
    private float commission;
    @SerializedName("text")
    private String text;

    public CommissionRequest(String token, String cardNumber, float amount, float commission, String text) {
        super(token);
        this.cardNumber = cardNumber;
        this.amount = amount;
        this.commission = commission;
        this.text = text;
    }

    public float getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public float getCommission() {
        return commission;
    }

    /**
     * Exposes the text field; the accessor name differs from the JSON key text.
     */
    public String getTextCommission() {
        return text;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public void setTextCommission(String text) {
        this.text = text;
    }
}

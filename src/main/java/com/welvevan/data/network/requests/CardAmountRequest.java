package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Amount for a card number, with the token passed to BaseRequest.
 */
public class CardAmountRequest extends BaseRequest {

    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("amount")
    private float amount;

    public CardAmountRequest(String token, String cardNumber, float amount) {
        super(token);
        this.cardNumber = cardNumber;
        this.amount = amount;
    }

    public float getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}

package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class CardDataResponse extends VenusBaseResponse {
    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("cvv")
    private String cvv;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCvv() {
        return cvv;
    }
}

package com.welvevan.data.models;

import java.io.Serializable;

/** The full number and CVV of the wallet's card. */
public class VenusCardData implements Serializable {
    private String cardNumber;
    private String cvv;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}

/*
 * Serializable holder for a payment card's cardholder name, masked number, expiry and balance,
 * with one derived, formatted view of the expiry.
 */
package com.welvevan.data.models;

import java.io.Serializable;

public class CardInfo implements Serializable {
    private String cardholderName;
    private String maskedPan;
    private String cardExpiry;
    private float balance;

    public float getBalance() {
        return balance;
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    /**
     * A four-character expiry has its two halves swapped around a slash, so "2512" becomes
     * "12/25". An expiry of any other length is returned exactly as stored.
     */
    public String getFormattedCardExpiry() {
        if (cardExpiry.length() == 4)
            return String.format("%s/%s", cardExpiry.substring(2, 4), cardExpiry.substring(0, 2));
        else
            return cardExpiry;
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
}

/*
 * Gson-mapped card summary holding the masked number and expiry string, with one helper that
 * shortens a four-digit expiry year.
 */
package com.welvevan.data.models;

public class CardData {

    @com.google.gson.annotations.SerializedName("masked_number")
    private String maskedNumber;

    @com.google.gson.annotations.SerializedName("card_expired")
    private String cardExpired;

    public CardData() {
    }

    public String getCardExpired() {
        return cardExpired;
    }

    /**
     * Splits on "/" and, when there are exactly two parts, keeps the month and the last two
     * characters of a four-digit year: "07/1234" gives "07/34". "07/34", a three-part value or one
     * with no slash comes back unchanged. cardExpired must be non-null.
     */
    public String getFormattedCardExpired() {
        String[] expiredParts = cardExpired.split("/");
        if (expiredParts.length != 2) {
            return cardExpired;
        }
        String month = expiredParts[0];
        String year = expiredParts[1];
        if (year.length() == 4) {
            year = year.substring(2);
        }
        return month + "/" + year;
    }

    public String getMaskedNumber() {
        return maskedNumber;
    }

    public void setCardExpired(String cardExpired) {
        this.cardExpired = cardExpired;
    }

    public void setMaskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }

    public CardData(String maskedNumber, String cardExpired) {
        this.maskedNumber = maskedNumber;
        this.cardExpired = cardExpired;
    }
}

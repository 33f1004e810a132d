package com.welvevan.data.models;

import java.io.Serializable;

/**
 * Serializable, so CardInfo and VenusCardData must be serializable as well, or writing an instance
 * fails.
 */
public class AccountCardData implements Serializable {
    private CardInfo accountData;
    private VenusCardData cardData;

    public AccountCardData(CardInfo accountData, VenusCardData cardData) {
        this.accountData = accountData;
        this.cardData = cardData;
    }

    public CardInfo getAccountData() {
        return accountData;
    }

    public VenusCardData getCardData() {
        return cardData;
    }

    public void setAccountData(CardInfo accountData) {
        this.accountData = accountData;
    }

    public void setCardData(VenusCardData cardData) {
        this.cardData = cardData;
    }
}

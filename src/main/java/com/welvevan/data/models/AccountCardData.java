package com.welvevan.data.models;

import java.io.Serializable;

/**
 * Serializable, so CardInfo and CardSummary must be serializable as well, or writing an instance
 * fails.
 */
public class AccountCardData implements Serializable {
    private CardInfo accountData;
    private CardSummary cardData;

    public AccountCardData(CardInfo accountData, CardSummary cardData) {
        this.accountData = accountData;
        this.cardData = cardData;
    }

    public CardInfo getAccountData() {
        return accountData;
    }

    public CardSummary getCardData() {
        return cardData;
    }

    public void setAccountData(CardInfo accountData) {
        this.accountData = accountData;
    }

    public void setCardData(CardSummary cardData) {
        this.cardData = cardData;
    }
}

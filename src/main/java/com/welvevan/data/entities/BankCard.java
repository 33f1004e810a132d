/*
 * Holds one stored card record as three strings (a masked number, an expiry and a user id) that
 * Realm persists. Each public getter and setter goes through the matching realmGet$ or realmSet$
 * method. A managed proxy subclass can therefore route reads and writes to its stored row, while a
 * plain instance just uses the fields.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.com_welvevan_data_entities_BankCardRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BankCard extends RealmObject implements com_welvevan_data_entities_BankCardRealmProxyInterface {

    private String maskedNumber;
    private String cardExpired;
    private String userId;

    /**
     * Binds the object context only when the instance is a Realm proxy; a plain new BankCard skips
     * the call, stays unmanaged and has every field null.
     */
    public BankCard() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCardExpired() {
        return realmGet$cardExpired();
    }

    public String getMaskedNumber() {
        return realmGet$maskedNumber();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setCardExpired(String cardExpired) {
        realmSet$cardExpired(cardExpired);
    }

    public void setMaskedNumber(String maskedNumber) {
        realmSet$maskedNumber(maskedNumber);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    @Override
    public String realmGet$cardExpired() {
        return cardExpired;
    }

    @Override
    public String realmGet$maskedNumber() {
        return maskedNumber;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$cardExpired(String cardExpired) {
        this.cardExpired = cardExpired;
    }

    @Override
    public void realmSet$maskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}

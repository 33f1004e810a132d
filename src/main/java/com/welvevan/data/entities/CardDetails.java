/*
 * Keeps a card's holder name and surname, masked number and expiry together with an error message,
 * all as strings that Realm persists. Each getter and setter passes through its realmGet$ or
 * realmSet$ counterpart so that a proxy subclass can redirect access to stored data. Nothing here
 * validates the values or ties the error message to the other fields.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_CardDetailsRealmProxyInterface;

public class CardDetails extends RealmObject implements com_welvevan_data_entities_CardDetailsRealmProxyInterface {

    /**
     * Stored next to the card fields in the same object, so one CardDetails can carry both an
     * error text and card data; setting one does not clear the other.
     */
    private String errorMessage;
    private String name;
    private String surname;
    private String maskedNumber;
    private String cardExpired;

    /**
     * Injects the Realm object context only when this is a proxy instance; for a plain instance
     * every field starts null.
     */
    public CardDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCardExpired() {
        return realmGet$cardExpired();
    }

    public String getErrorMessage() {
        return realmGet$errorMessage();
    }

    public String getMaskedNumber() {
        return realmGet$maskedNumber();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getSurname() {
        return realmGet$surname();
    }

    public void setCardExpired(String cardExpired) {
        realmSet$cardExpired(cardExpired);
    }

    public void setErrorMessage(String errorMessage) {
        realmSet$errorMessage(errorMessage);
    }

    public void setMaskedNumber(String maskedNumber) {
        realmSet$maskedNumber(maskedNumber);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setSurname(String surname) {
        realmSet$surname(surname);
    }

    @Override
    public String realmGet$cardExpired() {
        return cardExpired;
    }

    @Override
    public String realmGet$errorMessage() {
        return errorMessage;
    }

    @Override
    public String realmGet$maskedNumber() {
        return maskedNumber;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$surname() {
        return surname;
    }

    @Override
    public void realmSet$cardExpired(String cardExpired) {
        this.cardExpired = cardExpired;
    }

    @Override
    public void realmSet$errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void realmSet$maskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$surname(String surname) {
        this.surname = surname;
    }
}

/*
 * Stores three strings for one bank card (cardNumber, bankId and name) as a Realm model object.
 * Each public getter and setter forwards to the matching realmGet$ or realmSet$ accessor. A
 * Realm-generated proxy subclass can override those accessors to read and write the database,
 * while a plain unmanaged instance just uses the fields.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_BankCard2RealmProxyInterface;

public class BankCard2 extends RealmObject
    implements com_welvevan_data_entities_BankCard2RealmProxyInterface {

    private String cardNumber;
    private String bankId;
    private String name;


    public BankCard2 () {
        // Only Realm's proxy subclass passes this check, and it must have its object context
        // injected before any accessor runs; a plain new BankCard2() skips it and keeps ordinary
        // fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public String realmGet$bankId () {
        return bankId;
    }


    @Override
    public String realmGet$cardNumber () {
        return cardNumber;
    }


    @Override
    public String realmGet$name () {
        return name;
    }


    @Override
    public void realmSet$bankId (String bankId) {
        this.bankId = bankId;
    }


    @Override
    public void realmSet$cardNumber (String cardNumber) {
        this.cardNumber = cardNumber;
    }


    @Override
    public void realmSet$name (String name) {
        this.name = name;
    }


    public String getBankId () {
        return realmGet$bankId();
    }


    public String getCardNumber () {
        return realmGet$cardNumber();
    }


    public String getName () {
        return realmGet$name();
    }


    public void setBankId (String bankId) {
        realmSet$bankId(bankId);
    }


    public void setCardNumber (String cardNumber) {
        realmSet$cardNumber(cardNumber);
    }


    public void setName (String name) {
        realmSet$name(name);
    }

}

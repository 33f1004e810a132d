/*
 * Stores one phone number of a contact as a Realm object: its raw form, a normalized form and a
 * numeric type code. Fields are read and written through the realmGet$ and realmSet$ accessors so
 * a Realm proxy subclass can redirect them to the database. The public getters and the constructor
 * go through those accessors too. Equality and hashing use only the raw number.
 */
package com.welvevan.data.providers.contacts;

import io.realm.RealmObject;
import io.realm.com_welvevan_data_providers_contacts_ContactPhoneNumberRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ContactPhoneNumber extends RealmObject
        implements com_welvevan_data_providers_contacts_ContactPhoneNumberRealmProxyInterface {

    private String number;
    private int type;
    private String normalizedNumber;

    public ContactPhoneNumber() {
        // When the instance is a proxy, its Realm context is injected before any field is touched.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ContactPhoneNumber(String number, int type, String normalizedNumber) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$number(number);
        realmSet$type(type);
        realmSet$normalizedNumber(normalizedNumber);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContactPhoneNumber that = (ContactPhoneNumber) o;

        // Entries with the same raw number but different types or normalized forms count as equal,
        // so a set keeps just one of them.
        return realmGet$number().equals(that.realmGet$number());
    }

    public String getNormalizedNumber() {
        return realmGet$normalizedNumber();
    }

    public String getNumber() {
        return realmGet$number();
    }

    public PhoneNumberType getType() {
        return PhoneNumberType.find(realmGet$type());
    }

    @Override
    public int hashCode() {
        return realmGet$number().hashCode();
    }

    @Override
    public String realmGet$normalizedNumber() {
        return normalizedNumber;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$normalizedNumber(String normalizedNumber) {
        this.normalizedNumber = normalizedNumber;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}

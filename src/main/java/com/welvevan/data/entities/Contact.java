/*
 * Keeps a contact entry for Realm with an id, an int numberType, given, family and display names,
 * and synced and invited flags. Every public getter and setter hands off to the realmGet$ or
 * realmSet$ method for its field, which a proxy subclass can override to access stored data.
 * displayName is a separate field and is not built here from givenName and familyName.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_ContactRealmProxyInterface;

public class Contact extends RealmObject implements com_welvevan_data_entities_ContactRealmProxyInterface {

    private String id;
    /**
     * An int code whose values are not defined in this class; it starts at 0 on a plain instance.
     */
    private int numberType;
    private String givenName;
    private String familyName;
    private String displayName;
    /**
     * Both flags start false on a plain instance, so isSynced and isInvited report false until the
     * matching setter is called with true.
     */
    private boolean synced;
    private boolean invited;

    /**
     * Binds the object context when this is a Realm proxy; otherwise the instance stays unmanaged
     * with null strings, 0 and false as defaults.
     */
    public Contact() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getFamilyName() {
        return realmGet$familyName();
    }

    public String getGivenName() {
        return realmGet$givenName();
    }

    public String getId() {
        return realmGet$id();
    }

    public int getNumberType() {
        return realmGet$numberType();
    }

    /**
     * The getters isInvited and isSynced map to realmGet$invited and realmGet$synced, whose names
     * lack the is prefix.
     */
    public boolean isInvited() {
        return realmGet$invited();
    }

    public boolean isSynced() {
        return realmGet$synced();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setFamilyName(String familyName) {
        realmSet$familyName(familyName);
    }

    public void setGivenName(String givenName) {
        realmSet$givenName(givenName);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setInvited(boolean invited) {
        realmSet$invited(invited);
    }

    public void setNumberType(int numberType) {
        realmSet$numberType(numberType);
    }

    public void setSynced(boolean synced) {
        realmSet$synced(synced);
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$familyName() {
        return familyName;
    }

    @Override
    public String realmGet$givenName() {
        return givenName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$invited() {
        return invited;
    }

    @Override
    public int realmGet$numberType() {
        return numberType;
    }

    @Override
    public boolean realmGet$synced() {
        return synced;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$familyName(String familyName) {
        this.familyName = familyName;
    }

    @Override
    public void realmSet$givenName(String givenName) {
        this.givenName = givenName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$invited(boolean invited) {
        this.invited = invited;
    }

    @Override
    public void realmSet$numberType(int numberType) {
        this.numberType = numberType;
    }

    @Override
    public void realmSet$synced(boolean synced) {
        this.synced = synced;
    }
}

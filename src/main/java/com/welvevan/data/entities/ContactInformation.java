package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_ContactInformationRealmProxyInterface;

/**
 * Realm model with phone, name and avatar strings, stored as given. Phone is not normalised here,
 * and any field may be null.
 */
public class ContactInformation extends RealmObject
        implements com_welvevan_data_entities_ContactInformationRealmProxyInterface {

    private String phone;
    private String name;
    private String avatar;

    /**
     * A proxy instance needs its Realm object context before use. Unmanaged instances skip this.
     */
    public ContactInformation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }
}

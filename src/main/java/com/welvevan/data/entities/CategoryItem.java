/*
 * Holds four string values for one category as a Realm-persisted object. Each public getter and
 * setter calls its matching realmGet$/realmSet$ method, which reads or writes the private field on
 * a plain instance. Realm's proxy subclass overrides that pair, so the same getters and setters
 * reach stored data on a managed instance.
 */
package com.welvevan.data.entities;

import io.realm.com_welvevan_data_entities_CategoryItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CategoryItem extends RealmObject implements com_welvevan_data_entities_CategoryItemRealmProxyInterface {
    /**
     * All four fields start as null and take any string, null included; no setter here checks its
     * input.
     */
    private String id;
    private String title;
    private String logo;
    private String type;

    /**
     * Injecting the context in the constructor lets a proxy attach it before any accessor is
     * called; a plain instance skips this step.
     */
    public CategoryItem() {
        // Managed proxies set up their Realm context on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getLogo() {
        return realmGet$logo();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getType() {
        return realmGet$type();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLogo(String logo) {
        realmSet$logo(logo);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Implements the Realm proxy interface; on a proxy this returns the stored column instead of the field.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$logo() {
        return logo;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$logo(String value) {
        this.logo = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}

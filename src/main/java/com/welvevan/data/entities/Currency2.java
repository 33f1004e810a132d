/*
 * Describes one currency for Realm: a code, title and id, a balance and a demoBalance, prices in
 * kzt and usd, and a color and logo for display, all held as Strings. Each public accessor goes
 * through the realmGet$ or realmSet$ method of its field, which a proxy subclass can override to
 * read and write the stored row. No conversion or arithmetic happens here, so values come back
 * exactly as they were set.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_Currency2RealmProxyInterface;

public class Currency2 extends RealmObject implements com_welvevan_data_entities_Currency2RealmProxyInterface {

    /**
     * code and id are separate fields; nothing here keeps them equal or unique.
     */
    private String code;
    private String title;
    private String id;
    /**
     * balance and demoBalance are independent fields; writing one through its setter leaves the
     * other unchanged, so a caller must choose which one to update.
     */
    private String balance;
    private String demoBalance;
    /**
     * Prices are Strings, so a value such as 12.50 is kept as text; comparing or summing prices
     * needs parsing by the caller.
     */
    private String priceInKzt;
    private String priceInUsd;
    private String color;
    /**
     * logo and color are stored as given, with no format checks.
     */
    private String logo;

    /**
     * Injects the proxy context only for proxy instances; a plain new Currency2 starts with every
     * field null.
     */
    public Currency2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBalance() {
        return realmGet$balance();
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getColor() {
        return realmGet$color();
    }

    public String getDemoBalance() {
        return realmGet$demoBalance();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getLogo() {
        return realmGet$logo();
    }

    public String getPriceInKzt() {
        return realmGet$priceInKzt();
    }

    public String getPriceInUsd() {
        return realmGet$priceInUsd();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setBalance(String balance) {
        realmSet$balance(balance);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public void setDemoBalance(String demoBalance) {
        realmSet$demoBalance(demoBalance);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLogo(String logo) {
        realmSet$logo(logo);
    }

    public void setPriceInKzt(String priceInKzt) {
        realmSet$priceInKzt(priceInKzt);
    }

    public void setPriceInUsd(String priceInUsd) {
        realmSet$priceInUsd(priceInUsd);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    @Override
    public String realmGet$balance() {
        return balance;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$demoBalance() {
        return demoBalance;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$logo() {
        return logo;
    }

    @Override
    public String realmGet$priceInKzt() {
        return priceInKzt;
    }

    @Override
    public String realmGet$priceInUsd() {
        return priceInUsd;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$balance(String balance) {
        this.balance = balance;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$demoBalance(String demoBalance) {
        this.demoBalance = demoBalance;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$logo(String logo) {
        this.logo = logo;
    }

    @Override
    public void realmSet$priceInKzt(String priceInKzt) {
        this.priceInKzt = priceInKzt;
    }

    @Override
    public void realmSet$priceInUsd(String priceInUsd) {
        this.priceInUsd = priceInUsd;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}

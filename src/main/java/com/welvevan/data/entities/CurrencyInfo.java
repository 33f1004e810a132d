/*
 * Keeps one currency's nine string values, among them balance, demoBalance and two prices, as a
 * Realm-persisted object. Each public getter or setter forwards to its realmGet$/realmSet$
 * counterpart. On a plain instance those methods touch the private fields, while Realm's proxy
 * subclass overrides them on a managed one. The class does no arithmetic, parsing or formatting,
 * so amounts go in and come out as the same strings.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_CurrencyInfoRealmProxyInterface;

public class CurrencyInfo extends RealmObject implements com_welvevan_data_entities_CurrencyInfoRealmProxyInterface {

    /**
     * id is an ordinary string field with no annotation marking it as a key, so nothing in this
     * class stops two objects from sharing an id.
     */
    private String id;

    /**
     * balance and demoBalance are kept as strings, so a caller that compares or sums them must
     * parse them first; compared as text, "10.50" sorts before "9.99".
     */
    private String balance;

    private String code;

    /**
     * Both price fields also stay strings, and null or empty strings are accepted.
     */
    private String priceInUsd;

    private String priceInKzt;

    /**
     * color and logo are stored exactly as passed; nothing here checks their format.
     */
    private String color;

    private String demoBalance;

    private String logo;

    private String title;

    /**
     * The constructor does nothing for a plain instance; only a proxy gets its context injected.
     */
    public CurrencyInfo() {
        // Managed proxies set up their Realm context on construction.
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

    /**
     * Setters write straight through with no validation; on a managed instance Realm requires an
     * open write transaction for each call.
     */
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

    /**
     * Accessors named realmGet$/realmSet$ implement the Realm proxy interface; renaming or removing one
     * breaks that contract for the proxy.
     */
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
    public void realmSet$balance(String value) {
        this.balance = value;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public void realmSet$color(String value) {
        this.color = value;
    }

    @Override
    public void realmSet$demoBalance(String value) {
        this.demoBalance = value;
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
    public void realmSet$priceInKzt(String value) {
        this.priceInKzt = value;
    }

    @Override
    public void realmSet$priceInUsd(String value) {
        this.priceInUsd = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }
}

/*
 * Records one coin order for Realm: an id, a dialogId, a status, an amount, a coin label, kzt and
 * usd values, and a display color and icon, each stored as a String. Getters and setters only
 * forward to the realmGet$ and realmSet$ methods, which a proxy subclass can override to work on
 * the stored row. All reads and writes should therefore go through the public accessors.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_CoinOrderRealmProxyInterface;

public class CoinOrder extends RealmObject implements com_welvevan_data_entities_CoinOrderRealmProxyInterface {

    private String id;
    /**
     * Holds the id of a related dialog as a bare String; this class keeps no link object and does
     * no lookup.
     */
    private String dialogId;
    /**
     * Status is free text; no set of allowed values is checked here, so any String, including
     * null, is accepted.
     */
    private String status;
    /**
     * amount, kzt and usd are kept as Strings, so no parsing, rounding or arithmetic happens in
     * this class; callers must convert them before calculating.
     */
    private String amount;
    private String coin;
    private String kzt;
    private String usd;
    /**
     * color and icon are stored exactly as given; nothing here checks their format.
     */
    private String color;
    private String icon;

    /**
     * Performs the proxy context injection only for proxy instances; a plain new CoinOrder has
     * every field null until it is set.
     */
    public CoinOrder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAmount() {
        return realmGet$amount();
    }

    public String getCoin() {
        return realmGet$coin();
    }

    public String getColor() {
        return realmGet$color();
    }

    public String getDialogId() {
        return realmGet$dialogId();
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getKzt() {
        return realmGet$kzt();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getUsd() {
        return realmGet$usd();
    }

    public void setAmount(String amount) {
        realmSet$amount(amount);
    }

    public void setCoin(String coin) {
        realmSet$coin(coin);
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public void setDialogId(String dialogId) {
        realmSet$dialogId(dialogId);
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setKzt(String kzt) {
        realmSet$kzt(kzt);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setUsd(String usd) {
        realmSet$usd(usd);
    }

    @Override
    public String realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$coin() {
        return coin;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$dialogId() {
        return dialogId;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$kzt() {
        return kzt;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$usd() {
        return usd;
    }

    @Override
    public void realmSet$amount(String amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$coin(String coin) {
        this.coin = coin;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$dialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$kzt(String kzt) {
        this.kzt = kzt;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$usd(String usd) {
        this.usd = usd;
    }
}

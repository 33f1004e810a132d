/*
 * Holds one payment's values, all seven as strings, as a Realm-persisted object. Public getters
 * and setters forward to the realmGet$/realmSet$ pair, which uses the private fields on a plain
 * instance and storage through Realm's proxy subclass on a managed one. No conversion happens
 * between amount, kzt and usd; each holds whatever string was last set.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_PaymentRecordRealmProxyInterface;

public class PaymentRecord extends RealmObject implements com_welvevan_data_entities_PaymentRecordRealmProxyInterface {

    private String id;

    /**
     * status is free text: any string, null included, is accepted, and no method here limits which
     * status may follow which.
     */
    private String status;

    /**
     * amount stays a string, so numeric order needs parsing; compared as text, "100" sorts before
     * "20".
     */
    private String amount;

    /**
     * dialogId is a plain string, not a Realm link, so nothing here ties a record to a stored
     * dialog or clears it when that dialog goes away.
     */
    private String dialogId;

    private String code;

    private String kzt;

    private String usd;

    /**
     * A plain instance starts with every field null.
     */
    public PaymentRecord() {
        // Managed proxies set up their Realm context on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAmount() {
        return realmGet$amount();
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getDialogId() {
        return realmGet$dialogId();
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

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setDialogId(String dialogId) {
        realmSet$dialogId(dialogId);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setKzt(String kzt) {
        realmSet$kzt(kzt);
    }

    /**
     * setStatus and the other setters need an open write transaction when the instance is managed.
     */
    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setUsd(String usd) {
        realmSet$usd(usd);
    }

    /**
     * Overrides the Realm proxy interface method; the proxy replaces this field read with a database
     * read.
     */
    @Override
    public String realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$dialogId() {
        return dialogId;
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
    public void realmSet$amount(String value) {
        this.amount = value;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public void realmSet$dialogId(String value) {
        this.dialogId = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$kzt(String value) {
        this.kzt = value;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public void realmSet$usd(String value) {
        this.usd = value;
    }
}

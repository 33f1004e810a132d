/*
 * Keeps a dialogId, a status and an amount, all strings, as a Realm-persisted object. Every public
 * accessor forwards to its realmGet$/realmSet$ pair, so Realm's proxy subclass can serve a managed
 * instance from storage.
 */
package com.welvevan.data.entities;

import io.realm.com_welvevan_data_entities_PendingPaymentRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class PendingPayment extends RealmObject
        implements com_welvevan_data_entities_PendingPaymentRealmProxyInterface {

    /**
     * All three fields start null; no setter checks its input, and no method here relates this
     * object to a PaymentRecord with the same dialogId.
     */
    private String dialogId;

    private String status;

    /**
     * amount is text, so "5.0" and "5" count as different values unless a caller parses them.
     */
    private String amount;

    public PendingPayment() {
        // Managed proxies set up their Realm context on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAmount() {
        return realmGet$amount();
    }

    public String getDialogId() {
        return realmGet$dialogId();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setAmount(String amount) {
        realmSet$amount(amount);
    }

    public void setDialogId(String dialogId) {
        realmSet$dialogId(dialogId);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Implements the Realm proxy interface; the proxy override reads the stored column instead.
     */
    @Override
    public String realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$dialogId() {
        return dialogId;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$amount(String value) {
        this.amount = value;
    }

    @Override
    public void realmSet$dialogId(String value) {
        this.dialogId = value;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }
}

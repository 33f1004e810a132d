/*
 * Pairs a messageId string with an author string as a Realm-persisted object. Its getters and
 * setters forward to realmGet$/realmSet$, so Realm's proxy subclass can redirect them to storage
 * on a managed instance.
 */
package com.welvevan.data.entities;

import io.realm.com_welvevan_data_entities_MessageMetaRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class MessageMeta extends RealmObject implements com_welvevan_data_entities_MessageMetaRealmProxyInterface {

    /**
     * Both strings start null and take any value; nothing here checks that messageId refers to an
     * existing message.
     */
    private String messageId;

    private String author;

    /**
     * Only a proxy gets its context injected; plain construction leaves both fields null.
     */
    public MessageMeta() {
        // Managed proxies set up their Realm context on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAuthor() {
        return realmGet$author();
    }

    public String getMessageId() {
        return realmGet$messageId();
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public void setMessageId(String messageId) {
        realmSet$messageId(messageId);
    }

    /**
     * Implements the Realm proxy interface; a proxy overrides this to read the stored column.
     */
    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public String realmGet$messageId() {
        return messageId;
    }

    @Override
    public void realmSet$author(String value) {
        this.author = value;
    }

    @Override
    public void realmSet$messageId(String value) {
        this.messageId = value;
    }
}

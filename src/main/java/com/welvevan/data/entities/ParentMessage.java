/*
 * Holds a small copy of a message (its id, service, type, text and author) as a Realm model object
 * that Message2 links to through its parentMessage field. Public getters and setters forward to
 * the realmGet$ and realmSet$ accessors, which a Realm proxy can override to use the database; on
 * an unmanaged instance they use the fields.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_ParentMessageRealmProxyInterface;

public class ParentMessage extends RealmObject
    implements com_welvevan_data_entities_ParentMessageRealmProxyInterface {

    /**
     * The id is a plain string rather than a link to a Message2, so it keeps its value even when
     * no message with that id is present; nothing here checks it.
     */
    private String messageId;
    private String service;
    private String messageType;
    private String text;
    /**
     * author is the only field holding an object rather than a string, and it starts as null.
     */
    private UserEntity author;


    public ParentMessage () {
        // Proxy instances need their object context injected before any accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public UserEntity realmGet$author () {
        return author;
    }


    @Override
    public String realmGet$messageId () {
        return messageId;
    }


    @Override
    public String realmGet$messageType () {
        return messageType;
    }


    @Override
    public String realmGet$service () {
        return service;
    }


    @Override
    public String realmGet$text () {
        return text;
    }


    @Override
    public void realmSet$author (UserEntity author) {
        this.author = author;
    }


    @Override
    public void realmSet$messageId (String messageId) {
        this.messageId = messageId;
    }


    @Override
    public void realmSet$messageType (String messageType) {
        this.messageType = messageType;
    }


    @Override
    public void realmSet$service (String service) {
        this.service = service;
    }


    @Override
    public void realmSet$text (String text) {
        this.text = text;
    }


    public UserEntity getAuthor () {
        return realmGet$author();
    }


    public String getMessageId () {
        return realmGet$messageId();
    }


    public String getMessageType () {
        return realmGet$messageType();
    }


    public String getService () {
        return realmGet$service();
    }


    public String getText () {
        return realmGet$text();
    }


    public void setAuthor (UserEntity author) {
        realmSet$author(author);
    }


    public void setMessageId (String messageId) {
        realmSet$messageId(messageId);
    }


    public void setMessageType (String messageType) {
        realmSet$messageType(messageType);
    }


    public void setService (String service) {
        realmSet$service(service);
    }


    public void setText (String text) {
        realmSet$text(text);
    }

}

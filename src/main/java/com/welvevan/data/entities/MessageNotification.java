/*
 * Keeps three strings for a notification tied to a message (messageId, title and actions) as a
 * Realm model object. Its public getters and setters forward to the realmGet$ and realmSet$
 * accessors that a Realm proxy can override.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_MessageNotificationRealmProxyInterface;

public class MessageNotification extends RealmObject
    implements com_welvevan_data_entities_MessageNotificationRealmProxyInterface {

    private String messageId;
    private String title;
    /**
     * actions is one plain string, so any list of actions must be packed into it and parsed out of
     * it by callers; this class does neither.
     */
    private String actions;


    public MessageNotification () {
        // Only a Realm proxy subclass injects its object context here; a plain new instance just
        // keeps its fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public String realmGet$actions () {
        return actions;
    }


    @Override
    public String realmGet$messageId () {
        return messageId;
    }


    @Override
    public String realmGet$title () {
        return title;
    }


    @Override
    public void realmSet$actions (String actions) {
        this.actions = actions;
    }


    @Override
    public void realmSet$messageId (String messageId) {
        this.messageId = messageId;
    }


    @Override
    public void realmSet$title (String title) {
        this.title = title;
    }


    public String getActions () {
        return realmGet$actions();
    }


    public String getMessageId () {
        return realmGet$messageId();
    }


    public String getTitle () {
        return realmGet$title();
    }


    public void setActions (String actions) {
        realmSet$actions(actions);
    }


    public void setMessageId (String messageId) {
        realmSet$messageId(messageId);
    }


    public void setTitle (String title) {
        realmSet$title(title);
    }

}

/*
 * Links one UserEntity and one Chat as a Realm-persisted object, together with a long time value
 * and an int type code. Public accessors delegate to the realmGet$/realmSet$ pair, which uses the
 * private fields on a plain instance. Realm's proxy subclass overrides that pair so that a managed
 * instance reads and writes storage instead.
 */
package com.welvevan.data.entities;

import io.realm.com_welvevan_data_entities_ConversationParticipantRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ConversationParticipant extends RealmObject
        implements com_welvevan_data_entities_ConversationParticipantRealmProxyInterface {

    /**
     * Both links start null and the setters accept null; nothing here checks that the user and the
     * conversation are related.
     */
    private UserEntity user;
    private Chat conversation;
    /**
     * On a plain instance syncTime and type start at 0, and any long or int value is kept
     * unchanged.
     */
    private long syncTime;
    private int type;

    public ConversationParticipant() {
        // Managed proxies set up their Realm context on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Chat getConversation() {
        return realmGet$conversation();
    }

    public long getSyncTime() {
        return realmGet$syncTime();
    }

    public int getType() {
        return realmGet$type();
    }

    public UserEntity getUser() {
        return realmGet$user();
    }

    public void setConversation(Chat conversation) {
        realmSet$conversation(conversation);
    }

    public void setSyncTime(long syncTime) {
        realmSet$syncTime(syncTime);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * On a managed instance, Realm rejects this setter and every other setter here unless a write
     * transaction is open.
     */
    public void setUser(UserEntity user) {
        realmSet$user(user);
    }

    /**
     * Implements the Realm proxy interface; on a proxy this returns the linked managed Chat rather than the field.
     */
    @Override
    public Chat realmGet$conversation() {
        return conversation;
    }

    @Override
    public long realmGet$syncTime() {
        return syncTime;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public UserEntity realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$conversation(Chat value) {
        this.conversation = value;
    }

    @Override
    public void realmSet$syncTime(long value) {
        this.syncTime = value;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public void realmSet$user(UserEntity value) {
        this.user = value;
    }
}

/*
 * Stores one sync command in Realm: an id, an objectId, an int commandType and two long
 * timestamps. Public getters and setters pass through the realmGet$ and realmSet$ methods, which a
 * proxy subclass can override to reach stored data.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_SyncCommandRealmProxyInterface;

public class SyncCommand extends RealmObject implements com_welvevan_data_entities_SyncCommandRealmProxyInterface {

    private String id;
    /**
     * Refers to another object only by its id String; no link or lookup is made here.
     */
    private String objectId;
    /**
     * An int code; its values are not defined in this class, and it starts at 0 on a plain
     * instance.
     */
    private int commandType;
    /**
     * timestamp and objectTimestamp are separate longs with no unit or ordering enforced here;
     * setting one never updates the other.
     */
    private long timestamp;
    private long objectTimestamp;

    /**
     * Binds the Realm object context only for proxy instances; a plain instance starts with null
     * ids and zero numbers.
     */
    public SyncCommand() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCommandType() {
        return realmGet$commandType();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getObjectId() {
        return realmGet$objectId();
    }

    public long getObjectTimestamp() {
        return realmGet$objectTimestamp();
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setCommandType(int commandType) {
        realmSet$commandType(commandType);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    public void setObjectTimestamp(long objectTimestamp) {
        realmSet$objectTimestamp(objectTimestamp);
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    @Override
    public int realmGet$commandType() {
        return commandType;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$objectId() {
        return objectId;
    }

    @Override
    public long realmGet$objectTimestamp() {
        return objectTimestamp;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$commandType(int commandType) {
        this.commandType = commandType;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public void realmSet$objectTimestamp(long objectTimestamp) {
        this.objectTimestamp = objectTimestamp;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

/*
 * Stores one call entry for Realm: an id, a date and a duration as longs, two int codes in type
 * and callType, a visibility flag and a link to a UserEntity. Public accessors delegate to the
 * realmGet$ and realmSet$ pair for each field, which a proxy subclass can override to read and
 * write the stored object. Callers should therefore use the public methods rather than the fields.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.com_welvevan_data_entities_CallRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CallRecord extends RealmObject implements com_welvevan_data_entities_CallRecordRealmProxyInterface {

    private String id;
    private long date;
    private long duration;
    /**
     * On a plain instance this link is null until setUser is called, so getUser can return null.
     */
    private UserEntity user;
    private int type;
    private int callType;
    /**
     * Starts false on a plain instance, so isVisible reports false until setVisible(true) is
     * called.
     */
    private boolean isVisible;

    /**
     * Runs the proxy context injection only for proxy instances; a plain new CallRecord keeps
     * default values, 0 for the numbers, false for the flag and null for id and user.
     */
    public CallRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCallType() {
        return realmGet$callType();
    }

    public long getDate() {
        return realmGet$date();
    }

    public long getDuration() {
        return realmGet$duration();
    }

    public String getId() {
        return realmGet$id();
    }

    public int getType() {
        return realmGet$type();
    }

    public UserEntity getUser() {
        return realmGet$user();
    }

    public boolean isVisible() {
        return realmGet$isVisible();
    }

    public void setCallType(int callType) {
        realmSet$callType(callType);
    }

    public void setDate(long date) {
        realmSet$date(date);
    }

    public void setDuration(long duration) {
        realmSet$duration(duration);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setUser(UserEntity user) {
        realmSet$user(user);
    }

    /**
     * The public name drops the is prefix: setVisible writes the isVisible field through
     * realmSet$isVisible, matching the isVisible getter.
     */
    public void setVisible(boolean visible) {
        realmSet$isVisible(visible);
    }

    @Override
    public int realmGet$callType() {
        return callType;
    }

    @Override
    public long realmGet$date() {
        return date;
    }

    @Override
    public long realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isVisible() {
        return isVisible;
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
    public void realmSet$callType(int callType) {
        this.callType = callType;
    }

    @Override
    public void realmSet$date(long date) {
        this.date = date;
    }

    @Override
    public void realmSet$duration(long duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$user(UserEntity user) {
        this.user = user;
    }
}

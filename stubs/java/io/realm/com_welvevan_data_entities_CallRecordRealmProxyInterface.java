// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.CallRecord, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

import com.welvevan.data.entities.UserEntity;

public interface com_welvevan_data_entities_CallRecordRealmProxyInterface {
    int realmGet$callType();
    long realmGet$date();
    long realmGet$duration();
    String realmGet$id();
    boolean realmGet$isVisible();
    int realmGet$type();
    UserEntity realmGet$user();
    void realmSet$callType(int callType);
    void realmSet$date(long date);
    void realmSet$duration(long duration);
    void realmSet$id(String id);
    void realmSet$isVisible(boolean isVisible);
    void realmSet$type(int type);
    void realmSet$user(UserEntity user);
}

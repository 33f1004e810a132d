// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.SyncCommand, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_SyncCommandRealmProxyInterface {
    int realmGet$commandType();
    String realmGet$id();
    String realmGet$objectId();
    long realmGet$objectTimestamp();
    long realmGet$timestamp();
    void realmSet$commandType(int commandType);
    void realmSet$id(String id);
    void realmSet$objectId(String objectId);
    void realmSet$objectTimestamp(long objectTimestamp);
    void realmSet$timestamp(long timestamp);
}

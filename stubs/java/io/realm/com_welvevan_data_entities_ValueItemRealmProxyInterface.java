// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.ValueItem, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_ValueItemRealmProxyInterface {
    String realmGet$value();
    void realmSet$value(String value);
}

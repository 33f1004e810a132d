// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.MessageMeta, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_MessageMetaRealmProxyInterface {
    String realmGet$author();
    String realmGet$messageId();
    void realmSet$author(String value);
    void realmSet$messageId(String value);
}

// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.CategoryItem, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_CategoryItemRealmProxyInterface {
    String realmGet$id();
    String realmGet$logo();
    String realmGet$title();
    String realmGet$type();
    void realmSet$id(String value);
    void realmSet$logo(String value);
    void realmSet$title(String value);
    void realmSet$type(String value);
}

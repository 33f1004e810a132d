// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.Currency2, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_Currency2RealmProxyInterface {
    String realmGet$balance();
    String realmGet$code();
    String realmGet$color();
    String realmGet$demoBalance();
    String realmGet$id();
    String realmGet$logo();
    String realmGet$priceInKzt();
    String realmGet$priceInUsd();
    String realmGet$title();
    void realmSet$balance(String balance);
    void realmSet$code(String code);
    void realmSet$color(String color);
    void realmSet$demoBalance(String demoBalance);
    void realmSet$id(String id);
    void realmSet$logo(String logo);
    void realmSet$priceInKzt(String priceInKzt);
    void realmSet$priceInUsd(String priceInUsd);
    void realmSet$title(String title);
}

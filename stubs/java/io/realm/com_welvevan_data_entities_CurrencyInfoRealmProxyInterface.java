// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.CurrencyInfo, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_CurrencyInfoRealmProxyInterface {
    String realmGet$balance();
    String realmGet$code();
    String realmGet$color();
    String realmGet$demoBalance();
    String realmGet$id();
    String realmGet$logo();
    String realmGet$priceInKzt();
    String realmGet$priceInUsd();
    String realmGet$title();
    void realmSet$balance(String value);
    void realmSet$code(String value);
    void realmSet$color(String value);
    void realmSet$demoBalance(String value);
    void realmSet$id(String value);
    void realmSet$logo(String value);
    void realmSet$priceInKzt(String value);
    void realmSet$priceInUsd(String value);
    void realmSet$title(String value);
}

// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.BankCard2, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_BankCard2RealmProxyInterface {
    String realmGet$bankId();
    String realmGet$cardNumber();
    String realmGet$name();
    void realmSet$bankId(String bankId);
    void realmSet$cardNumber(String cardNumber);
    void realmSet$name(String name);
}

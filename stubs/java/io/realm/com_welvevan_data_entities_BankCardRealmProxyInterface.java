// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.BankCard, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_BankCardRealmProxyInterface {
    String realmGet$cardExpired();
    String realmGet$maskedNumber();
    String realmGet$userId();
    void realmSet$cardExpired(String cardExpired);
    void realmSet$maskedNumber(String maskedNumber);
    void realmSet$userId(String userId);
}

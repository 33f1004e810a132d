// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.CardDetails, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_CardDetailsRealmProxyInterface {
    String realmGet$cardExpired();
    String realmGet$errorMessage();
    String realmGet$maskedNumber();
    String realmGet$name();
    String realmGet$surname();
    void realmSet$cardExpired(String cardExpired);
    void realmSet$errorMessage(String errorMessage);
    void realmSet$maskedNumber(String maskedNumber);
    void realmSet$name(String name);
    void realmSet$surname(String surname);
}

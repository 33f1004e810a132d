// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.Contact, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_ContactRealmProxyInterface {
    String realmGet$displayName();
    String realmGet$familyName();
    String realmGet$givenName();
    String realmGet$id();
    boolean realmGet$invited();
    int realmGet$numberType();
    boolean realmGet$synced();
    void realmSet$displayName(String displayName);
    void realmSet$familyName(String familyName);
    void realmSet$givenName(String givenName);
    void realmSet$id(String id);
    void realmSet$invited(boolean invited);
    void realmSet$numberType(int numberType);
    void realmSet$synced(boolean synced);
}

// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.ContactInformation, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_ContactInformationRealmProxyInterface {
    String realmGet$avatar();
    String realmGet$name();
    String realmGet$phone();
    void realmSet$avatar(String avatar);
    void realmSet$name(String name);
    void realmSet$phone(String phone);
}

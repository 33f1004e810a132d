// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.providers.contacts.ContactPhoneNumber, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_providers_contacts_ContactPhoneNumberRealmProxyInterface {
    String realmGet$normalizedNumber();
    String realmGet$number();
    int realmGet$type();
    void realmSet$normalizedNumber(String normalizedNumber);
    void realmSet$number(String number);
    void realmSet$type(int type);
}

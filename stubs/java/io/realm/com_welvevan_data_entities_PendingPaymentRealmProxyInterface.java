// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.PendingPayment, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_PendingPaymentRealmProxyInterface {
    String realmGet$amount();
    String realmGet$dialogId();
    String realmGet$status();
    void realmSet$amount(String value);
    void realmSet$dialogId(String value);
    void realmSet$status(String value);
}

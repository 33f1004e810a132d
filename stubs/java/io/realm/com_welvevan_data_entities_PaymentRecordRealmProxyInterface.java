// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.PaymentRecord, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_PaymentRecordRealmProxyInterface {
    String realmGet$amount();
    String realmGet$code();
    String realmGet$dialogId();
    String realmGet$id();
    String realmGet$kzt();
    String realmGet$status();
    String realmGet$usd();
    void realmSet$amount(String value);
    void realmSet$code(String value);
    void realmSet$dialogId(String value);
    void realmSet$id(String value);
    void realmSet$kzt(String value);
    void realmSet$status(String value);
    void realmSet$usd(String value);
}

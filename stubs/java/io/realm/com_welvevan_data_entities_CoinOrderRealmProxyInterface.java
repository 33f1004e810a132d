// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.CoinOrder, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_CoinOrderRealmProxyInterface {
    String realmGet$amount();
    String realmGet$coin();
    String realmGet$color();
    String realmGet$dialogId();
    String realmGet$icon();
    String realmGet$id();
    String realmGet$kzt();
    String realmGet$status();
    String realmGet$usd();
    void realmSet$amount(String amount);
    void realmSet$coin(String coin);
    void realmSet$color(String color);
    void realmSet$dialogId(String dialogId);
    void realmSet$icon(String icon);
    void realmSet$id(String id);
    void realmSet$kzt(String kzt);
    void realmSet$status(String status);
    void realmSet$usd(String usd);
}

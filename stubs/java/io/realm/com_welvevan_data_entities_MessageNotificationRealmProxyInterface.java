// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.MessageNotification, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_MessageNotificationRealmProxyInterface {
    String realmGet$actions();
    String realmGet$messageId();
    String realmGet$title();
    void realmSet$actions(String actions);
    void realmSet$messageId(String messageId);
    void realmSet$title(String title);
}

// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.ParentMessage, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

import com.welvevan.data.entities.UserEntity;

public interface com_welvevan_data_entities_ParentMessageRealmProxyInterface {
    UserEntity realmGet$author();
    String realmGet$messageId();
    String realmGet$messageType();
    String realmGet$service();
    String realmGet$text();
    void realmSet$author(UserEntity author);
    void realmSet$messageId(String messageId);
    void realmSet$messageType(String messageType);
    void realmSet$service(String service);
    void realmSet$text(String text);
}

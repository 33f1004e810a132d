// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.ConversationParticipant, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.UserEntity;

public interface com_welvevan_data_entities_ConversationParticipantRealmProxyInterface {
    Chat realmGet$conversation();
    long realmGet$syncTime();
    int realmGet$type();
    UserEntity realmGet$user();
    void realmSet$conversation(Chat value);
    void realmSet$syncTime(long value);
    void realmSet$type(int value);
    void realmSet$user(UserEntity value);
}

// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.Chat, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

import com.welvevan.data.entities.Message2;
import com.welvevan.data.entities.UserEntity;

public interface com_welvevan_data_entities_ChatRealmProxyInterface {
    String realmGet$avatar();
    long realmGet$createdAt();
    String realmGet$draft();
    String realmGet$id();
    boolean realmGet$isDeleted();
    boolean realmGet$isLeft();
    Message2 realmGet$lastMessage();
    int realmGet$memberSize();
    long realmGet$memberUpdatedAt();
    long realmGet$memberUpdatedAtLocal();
    String realmGet$name();
    String realmGet$type();
    int realmGet$unread();
    long realmGet$updatedAt();
    UserEntity realmGet$user();
    int realmGet$version();
    void realmSet$avatar(String avatar);
    void realmSet$createdAt(long createdAt);
    void realmSet$draft(String draft);
    void realmSet$id(String id);
    void realmSet$isDeleted(boolean deleted);
    void realmSet$isLeft(boolean left);
    void realmSet$lastMessage(Message2 lastMessage);
    void realmSet$memberSize(int memberSize);
    void realmSet$memberUpdatedAt(long memberUpdatedAt);
    void realmSet$memberUpdatedAtLocal(long memberUpdatedAtLocal);
    void realmSet$name(String name);
    void realmSet$type(String type);
    void realmSet$unread(int unread);
    void realmSet$updatedAt(long updatedAt);
    void realmSet$user(UserEntity user);
    void realmSet$version(int version);
}

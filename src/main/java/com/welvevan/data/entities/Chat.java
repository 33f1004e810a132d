/*
 * Models a conversation stored in Realm: identity and display fields, several long timestamps,
 * links to the last Message2 and to a UserEntity, counters for members and unread items, a
 * version, and left and deleted flags. Public getters and setters funnel through realmGet$ and
 * realmSet$ methods that a proxy subclass can override to reach the stored row. The constructor
 * gives every new chat the CHAT type from ChatType, and getAvatarThumb derives a second path from
 * the avatar field.
 */
package com.welvevan.data.entities;

import com.welvevan.common.models.ChatType;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_ChatRealmProxyInterface;

public class Chat extends RealmObject implements com_welvevan_data_entities_ChatRealmProxyInterface {

    private String id;
    private String name;
    private String avatar;
    private long createdAt;
    private long updatedAt;
    /**
     * memberUpdatedAt and memberUpdatedAtLocal are two independent longs; no code here copies one
     * into the other, so callers must set each one explicitly.
     */
    private long memberUpdatedAt;
    private long memberUpdatedAtLocal;
    /**
     * Points at a Message2 object instead of holding message text; on a plain instance it is null
     * until setLastMessage is called.
     */
    private Message2 lastMessage;
    private int memberSize;
    /**
     * Stored as the String that ChatType's getType returns, not as a ChatType value, so setType
     * accepts any string.
     */
    private String type;
    /**
     * Draft text is a plain nullable String with no length or content checks here.
     */
    private String draft;
    private boolean isLeft;
    private boolean isDeleted;
    /**
     * unread and memberSize are plain ints with no clamping, so negative values pass straight
     * through the setters.
     */
    private int unread;
    /**
     * version is only stored and returned; nothing in this class increments or compares it.
     */
    private int version;

    private UserEntity user;

    /**
     * Calls super first, then binds the proxy context if this is a proxy instance, and only then
     * sets the type. For a proxy, the setType call therefore goes through realmSet$type with the
     * context already in place.
     */
    public Chat() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every chat built through this constructor starts with the CHAT type; a caller that needs
        // another type must call setType afterwards, which overwrites it.
        setType(ChatType.CHAT.getType());
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    /**
     * Appends .thumb to the stored avatar, so an avatar of img/42 gives img/42.thumb. A null
     * avatar yields null rather than the text null.thumb.
     */
    public String getAvatarThumb() {
        return realmGet$avatar() != null ? realmGet$avatar() + ".thumb" : null;
    }

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getDraft() {
        return realmGet$draft();
    }

    public String getId() {
        return realmGet$id();
    }

    public Message2 getLastMessage() {
        return realmGet$lastMessage();
    }

    public int getMemberSize() {
        return realmGet$memberSize();
    }

    public long getMemberUpdatedAt() {
        return realmGet$memberUpdatedAt();
    }

    public long getMemberUpdatedAtLocal() {
        return realmGet$memberUpdatedAtLocal();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getType() {
        return realmGet$type();
    }

    public int getUnread() {
        return realmGet$unread();
    }

    public long getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public UserEntity getUser() {
        return realmGet$user();
    }

    public int getVersion() {
        return realmGet$version();
    }

    /**
     * isDeleted and isLeft read the isDeleted and isLeft fields, while the matching setters are
     * named setDeleted and setLeft.
     */
    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    public boolean isLeft() {
        return realmGet$isLeft();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setCreatedAt(long createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setDeleted(boolean deleted) {
        realmSet$isDeleted(deleted);
    }

    public void setDraft(String draft) {
        realmSet$draft(draft);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLastMessage(Message2 lastMessage) {
        realmSet$lastMessage(lastMessage);
    }

    public void setLeft(boolean left) {
        realmSet$isLeft(left);
    }

    public void setMemberSize(int memberSize) {
        realmSet$memberSize(memberSize);
    }

    public void setMemberUpdatedAt(long memberUpdatedAt) {
        realmSet$memberUpdatedAt(memberUpdatedAt);
    }

    public void setMemberUpdatedAtLocal(long memberUpdatedAtLocal) {
        realmSet$memberUpdatedAtLocal(memberUpdatedAtLocal);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUnread(int unread) {
        realmSet$unread(unread);
    }

    public void setUpdatedAt(long updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public void setUser(UserEntity user) {
        realmSet$user(user);
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$draft() {
        return draft;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public boolean realmGet$isLeft() {
        return isLeft;
    }

    @Override
    public Message2 realmGet$lastMessage() {
        return lastMessage;
    }

    @Override
    public int realmGet$memberSize() {
        return memberSize;
    }

    @Override
    public long realmGet$memberUpdatedAt() {
        return memberUpdatedAt;
    }

    @Override
    public long realmGet$memberUpdatedAtLocal() {
        return memberUpdatedAtLocal;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$unread() {
        return unread;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public UserEntity realmGet$user() {
        return user;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$draft(String draft) {
        this.draft = draft;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    /**
     * The parameter is named deleted, so the bare field name isDeleted needs no this qualifier
     * here; the same holds for realmSet$isLeft.
     */
    @Override
    public void realmSet$isDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    @Override
    public void realmSet$isLeft(boolean left) {
        isLeft = left;
    }

    @Override
    public void realmSet$lastMessage(Message2 lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public void realmSet$memberSize(int memberSize) {
        this.memberSize = memberSize;
    }

    @Override
    public void realmSet$memberUpdatedAt(long memberUpdatedAt) {
        this.memberUpdatedAt = memberUpdatedAt;
    }

    @Override
    public void realmSet$memberUpdatedAtLocal(long memberUpdatedAtLocal) {
        this.memberUpdatedAtLocal = memberUpdatedAtLocal;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$unread(int unread) {
        this.unread = unread;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$user(UserEntity user) {
        this.user = user;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }
}

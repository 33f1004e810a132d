/*
 * Realm-stored user profile that can also be sent through a Parcel. The setters for
 * californiaActionStatus and active treat -1 as "no change", so a partial update can skip those
 * two fields. A Parcel carries only some fields, written and read back in one matching order.
 * lastSeen, type, updatedAt, online, self and conversation are not in it, so a copy rebuilt from a
 * Parcel has default values for those.
 */
package com.welvevan.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class UserEntity extends RealmObject implements Parcelable {
    private String id;

    private long    lastSeen;
    private String  avatar;
    private String  name;
    private String  lastname;
    private String  nickname;
    private int     gender;
    private int     californiaActionStatus;
    private int     venice;
    private String  mcDuck;
    private String  atom;
    private String  papyrus;
    private String  profitLoss;
    private int     type;
    private long    active;
    private long    updatedAt;
    private long    avatarUpdatedAt;
    private long    avatarSeenAt;

    /**
     * Link to another Realm object. It is not written to the Parcel, so an unparcelled copy has it
     * set to null.
     */
    private Chat conversation;

    private boolean self;
    private boolean online;
    private boolean banned;

    public UserEntity() {
        // Every new instance starts with self set to false. The Parcel constructor does the same,
        // because self is never parcelled.
        setSelf(false);
    }

    public String getId() { return id; }
    public long   getLastSeen() { return lastSeen; }
    public String getAvatar() { return avatar; }
    public String getName() { return name; }
    public String getLastname() { return lastname; }
    public String getNickname() { return nickname; }
    public int getGender() { return gender; }
    public int getCaliforniaActionStatus() { return californiaActionStatus; }
    public int getVenice() { return venice; }
    public String getMcDuck() {return mcDuck; }
    public String getAtom() { return atom; }
    public String getPapyrus() { return papyrus; }
    public String getProfitLoss() { return profitLoss; }
    public int    getType() { return type; }
    public long getActive() { return active; }
    /**
     * Builds the thumbnail name by adding a suffix to the avatar value, for example "img/42.jpg"
     * becomes "img/42.jpg.thumb". It returns null when there is no avatar.
     */
    public String getAvatarThumb() { return getAvatar() != null? getAvatar() + ".thumb" : null; }
    public long getUpdatedAt() { return updatedAt; }
    public long getAvatarUpdatedAt() { return avatarUpdatedAt; }
    public boolean isOnline() { return online; }
    public boolean isBanned() { return banned; }
    public long getAvatarSeenAt() { return avatarSeenAt; }

    public void setId(String id) { this.id = id; }
    public void setLastSeen(long lastSeen) { this.lastSeen = lastSeen; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public void setName(String name) { this.name = name; }
    public void setLastname(String lastname) { this.lastname = lastname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setGender(int gender) { this.gender = gender; }
    /**
     * Only the exact value -1 is ignored. Other negative values are stored as given.
     */
    public void setCaliforniaActionStatus(int californiaActionStatus) {
        // -1 keeps the stored value
        if ( californiaActionStatus != -1) {
            this.californiaActionStatus = californiaActionStatus;
        }
    }
    public void setVenice(int venice) { this.venice = venice; }
    public void setMcDuck(String mcDuck) { this.mcDuck = mcDuck; }
    public void setAtom(String atom) { this.atom = atom; }
    public void setPapyrus(String papyrus) { this.papyrus = papyrus; }
    public void setProfitLoss(String profitLoss) { this.profitLoss = profitLoss; }
    public void setType(int type) { this.type = type; }
    /**
     * Works like setCaliforniaActionStatus: -1 leaves the stored timestamp alone, and every other
     * value replaces it.
     */
    public void setActive(long active) {
        // -1 keeps the stored value
        if (active != -1) {
            this.active = active;
        }
    }
    public void setConversation(Chat conversation) { this.conversation = conversation; }
    public void setUpdatedAt(long updatedAt) { this.updatedAt = updatedAt; }
    public void setAvatarUpdatedAt(long avatarUpdatedAt) { this.avatarUpdatedAt = avatarUpdatedAt; }
    public void setOnline(boolean online) { this.online = online; }
    public void setBanned(boolean banned) { this.banned = banned; }
    public void setSelf(boolean self) { this.self = self; }
    public void setAvatarSeenAt(long avatarSeenAt) { this.avatarSeenAt = avatarSeenAt; }

    public Chat getConversation() { return conversation; }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. It sets the fields directly
     * instead of calling the setters, so a stored -1 for californiaActionStatus or active comes
     * back as -1 and is not dropped.
     */
    public UserEntity(Parcel in){
        setSelf(false);
        this.id = in.readString();
        this.avatar = in.readString();
        this.name = in.readString();
        this.lastname = in.readString();
        this.nickname = in.readString();
        this.gender = in.readInt();
        // Direct assignment keeps a parcelled -1, which setCaliforniaActionStatus would ignore.
        this.californiaActionStatus = in.readInt();
        this.venice = in.readInt();
        this.mcDuck = in.readString();
        this.atom = in.readString();
        this.papyrus = in.readString();
        this.profitLoss = in.readString();
        this.active = in.readLong();
        this.avatarUpdatedAt = in.readLong();
        this.avatarSeenAt = in.readLong();
        // The boolean comes back from a single byte, and any non-zero value counts as true.
        this.banned = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing, adding or reordering a write here needs the same change in the Parcel
        // constructor, or every later field is read from the wrong position.
        dest.writeString(id);
        dest.writeString(avatar);
        dest.writeString(name);
        dest.writeString(lastname);
        dest.writeString(nickname);
        dest.writeInt(gender);
        dest.writeInt(californiaActionStatus);
        dest.writeInt(venice);
        dest.writeString(mcDuck);
        dest.writeString(atom);
        dest.writeString(papyrus);
        dest.writeString(profitLoss);
        dest.writeLong(active);
        dest.writeLong(avatarUpdatedAt);
        dest.writeLong(avatarSeenAt);
        // Parcel has no boolean method here, so banned is written as the byte 1 or 0.
        dest.writeByte((byte) (banned ? 1 : 0));
    }

    /**
     * Android uses this to rebuild a UserEntity from a Parcel, or to make an empty array for a
     * batch of them.
     */
    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };
}

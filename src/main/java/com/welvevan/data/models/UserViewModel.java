/*
 * Presents a user to the UI, adding avatar, presence, classification and photo data on top of what
 * UserProfile keeps. An instance comes from a stored UserEntity, from another UserViewModel, from
 * a Parcel, or empty from the no-argument constructor and then filled by setters. The Parcelable
 * pair writes the UserProfile part first, then this class's fields in one fixed order. equals and
 * hashCode cover the same fields plus the superclass's, so equal objects hash alike. As a
 * Selectable it gives the user id as secondary text and a name-or-id label.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.AppSession;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.presentation.adapters.groups.Selectable;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.UserStatusUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserViewModel extends UserProfile implements Selectable {

    private long lastSeen;
    private long updatedAt;
    private String avatar;
    private String avatarThumb;
    private String nickname;
    private Gender gender;
    private boolean online;

    /**
     * These enum fields are filled from codes on UserEntity through each type's find or findById
     * lookup, and they travel through a Parcel as Serializable values.
     */
    private com.welvevan.common.models.ContactRelation type;
    private com.welvevan.common.models.UserActivityState statusType;
    private com.welvevan.common.models.ToggleState veniceState;
    private PhoneRegion mcDuckType;
    private UserType atomType;
    private AccountType papyrusType;
    private long active;
    private long avatarUpdatedAt;
    private long avatarSeenAt;
    private boolean banned;
    private boolean newAvatar;
    private boolean visibleToUser;
    /**
     * Null after the no-argument constructor; the UserEntity constructor starts it as an empty
     * list, and the copy constructor shares the source's list.
     */
    private List<Photo> photos;
    private boolean markNewAvatar;

    public com.welvevan.common.models.ContactRelation getType() {
        return type;
    }

    public com.welvevan.common.models.UserActivityState getStatusType() {
        return statusType;
    }

    public com.welvevan.common.models.ToggleState getVeniceState() {
        return veniceState;
    }

    public PhoneRegion getMcDuckType() {
        return mcDuckType;
    }

    public UserType getAtomType() {
        return atomType;
    }

    public AccountType getPapyrusType() {
        return papyrusType;
    }

    public long getActive() {
        return active;
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    public long getAvatarUpdatedAt() {
        return avatarUpdatedAt;
    }

    public long getAvatarSeenAt() {
        return avatarSeenAt;
    }

    public boolean isBanned() {
        return banned;
    }

    public boolean isNewAvatar() {
        return newAvatar;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public String getNickname() {
        return nickname;
    }

    public Gender getGender() {
        return gender;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public void setType(com.welvevan.common.models.ContactRelation type) {
        this.type = type;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /**
     * Two special accounts, recognised by UserStatusUtils from the id, always report online.
     * Anyone else gets the stored flag set by setOnline or a constructor. equals and hashCode use
     * the stored flag, not this result.
     */
    public boolean isOnline() {
        if (UserStatusUtils.isTypiSupport(id) ||
                UserStatusUtils.isTypiPay(id)) {
            return true;
        }

        return this.online;
    }

    public void setStatusType(com.welvevan.common.models.UserActivityState statusType) {
        this.statusType = statusType;
    }

    public void setVeniceState(com.welvevan.common.models.ToggleState veniceState) {
        this.veniceState = veniceState;
    }

    public void setMcDuckType(PhoneRegion mcDuckType) {
        this.mcDuckType = mcDuckType;
    }

    public void setAtomType(UserType atomType) {
        this.atomType = atomType;
    }

    public void setPapyrusType(AccountType papyrusType) {
        this.papyrusType = papyrusType;
    }

    public void setActive(long active) {
        this.active = active;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public void setNewAvatar(boolean newAvatar) {
        this.newAvatar = newAvatar;
    }

    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    public UserViewModel() {

    }

    public void setAvatarUpdatedAt(long avatarUpdatedAt) {
        this.avatarUpdatedAt = avatarUpdatedAt;
    }

    public void setAvatarSeenAt(long avatarSeenAt) {
        this.avatarSeenAt = avatarSeenAt;
    }

    public boolean isMarkNewAvatar() {
        return markNewAvatar;
    }

    public void setMarkNewAvatar(boolean markNewAvatar) {
        this.markNewAvatar = markNewAvatar;
    }

    /**
     * Reads the UserProfile part through super(in) first, then each field in exactly the order
     * writeToParcel writes them. Any change to the order in one method must be mirrored in the
     * other, or every later field reads the wrong bytes.
     */
    public UserViewModel(Parcel in) {
        super(in);
        lastSeen = in.readLong();
        updatedAt = in.readLong();
        avatar = in.readString();
        avatarThumb = in.readString();
        nickname = in.readString();
        // Enum fields come back through Java serialization, so a null written by writeToParcel
        // reads back as null.
        gender = (Gender) in.readSerializable();
        online = in.readByte() != 0;
        type = (com.welvevan.common.models.ContactRelation) in.readSerializable();
        statusType = (com.welvevan.common.models.UserActivityState) in.readSerializable();
        veniceState = (com.welvevan.common.models.ToggleState) in.readSerializable();
        mcDuckType = (PhoneRegion) in.readSerializable();
        atomType = (UserType) in.readSerializable();
        papyrusType = (AccountType) in.readSerializable();
        active = in.readLong();
        avatarUpdatedAt = in.readLong();
        avatarSeenAt = in.readLong();
        banned = in.readByte() != 0;
        newAvatar = in.readByte() != 0;
        // createTypedArrayList returns null when a null list was written, so photos may be null
        // after unparcelling.
        photos = in.createTypedArrayList(Photo.CREATOR);
        visibleToUser = in.readByte() != 0;
        markNewAvatar = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass must write first, because the Parcel constructor calls super(in) before
        // it reads anything of this class.
        super.writeToParcel(dest, flags);
        dest.writeLong(lastSeen);
        dest.writeLong(updatedAt);
        dest.writeString(avatar);
        dest.writeString(avatarThumb);
        dest.writeString(nickname);
        dest.writeSerializable(gender);
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeSerializable(type);
        dest.writeSerializable(statusType);
        dest.writeSerializable(veniceState);
        dest.writeSerializable(mcDuckType);
        dest.writeSerializable(atomType);
        dest.writeSerializable(papyrusType);
        dest.writeLong(active);
        dest.writeLong(avatarUpdatedAt);
        dest.writeLong(avatarSeenAt);
        dest.writeByte((byte) (banned ? 1 : 0));
        dest.writeByte((byte) (newAvatar ? 1 : 0));
        // writeTypedList writes a marker for a null list, and the reader turns that marker back
        // into null.
        dest.writeTypedList(photos);
        dest.writeByte((byte) (visibleToUser ? 1 : 0));
        dest.writeByte((byte) (markNewAvatar ? 1 : 0));
    }

    /**
     * Used by Parcel to rebuild instances, including the UserViewModel nested inside CallLogItem
     * parcels.
     */
    public static final Parcelable.Creator<UserViewModel> CREATOR = new Parcelable.Creator<UserViewModel>() {
        @Override
        public UserViewModel createFromParcel(Parcel in) {
            return new UserViewModel(in);
        }

        @Override
        public UserViewModel[] newArray(int size) {
            return new UserViewModel[size];
        }
    };

    /**
     * Builds the view from a stored entity. The online flag comes from AppSession at this
     * moment, not from the entity, so it can go stale.
     */
    public UserViewModel(UserEntity inputItem) {
        super(inputItem);
        setAvatarThumb(inputItem.getAvatarThumb());
        setAvatar(inputItem.getAvatar());
        setAvatarUpdatedAt(inputItem.getAvatarUpdatedAt());
        setAvatarSeenAt(inputItem.getAvatarSeenAt());
        setLastSeen(inputItem.getLastSeen());
        setUpdatedAt(inputItem.getUpdatedAt());
        setNickname(inputItem.getNickname());
        // Each integer or code from the entity is converted to its enum through that type's own
        // lookup.
        setGender(Gender.find(inputItem.getGender()));
        setType(com.welvevan.common.models.ContactRelation.findById(inputItem.getType()));
        setOnline(AppSession.getInstance().isOnline(inputItem.getId()));
        setStatusType(com.welvevan.common.models.UserActivityState.findById(inputItem.getCaliforniaActionStatus()));
        setVeniceState(com.welvevan.common.models.ToggleState.findById(inputItem.getVenice()));
        setMcDuckType(PhoneRegion.find(inputItem.getMcDuck()));
        setAtomType(UserType.find(inputItem.getAtom()));
        setPapyrusType(AccountType.find(inputItem.getPapyrus()));
        setActive(inputItem.getActive());
        setBanned(inputItem.isBanned());
        // An avatar counts as new only if it exists and was updated after it was last seen:
        // avatarUpdatedAt 2000 with avatarSeenAt 1500 gives true, while equal values or a null
        // avatar give false.
        setNewAvatar(inputItem.getAvatar() != null && inputItem.getAvatarUpdatedAt() > inputItem.getAvatarSeenAt());
        // Starts with an empty, mutable photo list rather than null, so callers can add photos to
        // it directly.
        setPhotos(new ArrayList<>());
        // visibleToUser and markNewAvatar are assigned directly and are true for every view built
        // from an entity.
        visibleToUser = true;
        markNewAvatar = true;
    }

    /**
     * Field-by-field copy that calls no UserProfile copy path; from the superclass it copies only
     * id, firstName and lastName directly. The photos list is the same object as the source's, so
     * adding a photo to one shows in the other, while enum and String values cannot change, so
     * sharing them has no effect.
     */
    public UserViewModel(UserViewModel inputItem) {
        this.id = inputItem.id;
        this.firstName = inputItem.firstName;
        this.lastName = inputItem.lastName;
        this.avatarThumb = inputItem.avatarThumb;
        this.avatar = inputItem.avatar;
        this.lastSeen = inputItem.lastSeen;
        this.updatedAt = inputItem.updatedAt;
        this.online = inputItem.online;
        this.nickname = inputItem.nickname;
        this.gender = inputItem.gender;
        this.type = inputItem.type;
        this.statusType = inputItem.statusType;
        this.veniceState = inputItem.veniceState;
        this.mcDuckType = inputItem.mcDuckType;
        this.atomType = inputItem.atomType;
        this.papyrusType = inputItem.papyrusType;
        this.active = inputItem.active;
        this.visibleToUser = inputItem.visibleToUser;
        this.avatarUpdatedAt = inputItem.avatarUpdatedAt;
        this.avatarSeenAt = inputItem.avatarSeenAt;
        this.banned = inputItem.banned;
        this.newAvatar = inputItem.newAvatar;
        this.photos = inputItem.photos;
        this.markNewAvatar = inputItem.markNewAvatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Requires the exact same class and equal UserProfile state, then compares every field of this
     * class: primitives with ==, strings and photos null-safely with Objects.equals, and enums by
     * identity. online is compared as stored, so two views of an always-online special account can
     * differ here even though isOnline gives true for both.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        UserViewModel that = (UserViewModel) o;
        return avatarUpdatedAt == that.avatarUpdatedAt &&
                avatarSeenAt == that.avatarSeenAt &&
                lastSeen == that.lastSeen &&
                updatedAt == that.updatedAt &&
                online == that.online &&
                active == that.active &&
                visibleToUser == that.visibleToUser &&
                banned == that.banned &&
                newAvatar == that.newAvatar &&
                markNewAvatar == that.markNewAvatar &&
                Objects.equals(avatarThumb, that.avatarThumb) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(nickname, that.nickname) &&
                gender == that.gender &&
                type == that.type &&
                statusType == that.statusType &&
                veniceState == that.veniceState &&
                mcDuckType == that.mcDuckType &&
                atomType == that.atomType &&
                papyrusType == that.papyrusType &&
                Objects.equals(photos, that.photos);
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, together with super.hashCode(), so equal
        // views hash alike. Changing any of them, including adding to photos, changes the hash, so
        // an instance must not be changed while it is held as a key.
        return Objects.hash(super.hashCode(), avatarThumb, avatar, avatarUpdatedAt, avatarSeenAt,
                lastSeen, updatedAt, online, nickname, gender, type, statusType,
                veniceState, mcDuckType, atomType, papyrusType, active, visibleToUser,
                banned, newAvatar, photos, markNewAvatar);
    }

    /**
     * The Selectable secondary text is the raw user id.
     */
    @Override
    public String secondary() {
        return this.id;
    }

    /**
     * Delegates the label to ChatUtils.getFullNameOrId, passing this view.
     */
    @Override
    public String select() {
        return ChatUtils.getFullNameOrId(this);
    }
}

/*
 * Describes one chat conversation for the UI: identity, type, membership, draft, timestamps and
 * unread count, plus optional user and last-message view models. When a user view model is
 * attached, the avatar and display-name getters take their values from it instead of the stored
 * fields. The object is parcelled field by field and rebuilt by the Parcel constructor in the same
 * order. equals compares every field, including the view models and the typing events.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvevan.common.models.ChatType;
import com.welvevan.realtime.events.ChatEvent;
import com.welvevan.utils.ChatUtils;

import java.util.List;

public class Conversation implements Parcelable, Comparable<Conversation> {

    private String id;
    private String name;
    private String avatarThumb;
    private String avatar;
    private ChatType type;

    private int memberSize;

    private String draft;
    private long memberSyncTime;
    private int version;
    private boolean isLeft;
    private boolean isDeleted;

    private long createdAt;
    private long updatedAt;

    private int unreadCount;

    /**
     * When set, this takes the place of avatarThumb, avatar and name in the getters below.
     */
    private UserViewModel userViewModel;
    private ChatMessageViewModel messageViewModel;

    /**
     * Typing events are kept only in memory and are not written to a Parcel.
     */
    private List<ChatEvent> typingEventList;

    public Conversation(){}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the user view model's thumbnail whenever a view model is attached, even if that
     * thumbnail is null. The stored avatarThumb is used only when no view model is set.
     */
    public String getAvatarThumb() {
        if (userViewModel != null) {
            return userViewModel.getAvatarThumb();
        } else {
            return avatarThumb;
        }
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    /**
     * Same rule as getAvatarThumb: an attached user view model wins over the stored avatar field.
     */
    public String getAvatar() {
        if (userViewModel != null) {
            return userViewModel.getAvatar();
        } else {
            return avatar;
        }
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ChatType getType() {
        return type;
    }

    public void setType(ChatType type) {
        this.type = type;
    }

    public int getMemberSize() {
        return memberSize;
    }

    public void setMemberSize(int memberSize) {
        this.memberSize = memberSize;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft){
        this.draft = draft;
    }

    public long getMemberSyncTime() {
        return memberSyncTime;
    }

    public void setMemberSyncTime(long memberSyncTime) {
        this.memberSyncTime = memberSyncTime;
    }

    public List<ChatEvent> getTypingEventList() {
        return typingEventList;
    }

    public void setTypingEventList(List<ChatEvent> typingEventList) {
        this.typingEventList = typingEventList;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
    }

    public ChatMessageViewModel getMessageViewModel() {
        return messageViewModel;
    }

    public void setMessageViewModel(ChatMessageViewModel messageViewModel) {
        this.messageViewModel = messageViewModel;
    }

    /**
     * Only the GROUP chat type counts, so a null type gives false.
     */
    public boolean isGroup() {
        return type == ChatType.GROUP;
    }

    /**
     * With a user view model, the name comes from ChatUtils.getFullNameOrId; otherwise the stored
     * name is returned, which may be null.
     */
    public String getDisplayName() {
        if (userViewModel != null) {
            return ChatUtils.getFullNameOrId(userViewModel);
        } else {
            return name;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatarThumb);
        dest.writeString(this.avatar);
        dest.writeString(this.draft);
        dest.writeString(this.type.getType());
        dest.writeInt(this.memberSize);
        dest.writeLong(this.memberSyncTime);
        dest.writeInt(this.version);
        dest.writeByte((byte) (this.isLeft ? 1 : 0));
        dest.writeByte((byte) (this.isDeleted ? 1 : 0));
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeInt(this.unreadCount);
        // A flags value of 0 passes no extra write options to the nested object.
        dest.writeParcelable(this.userViewModel, 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes, so moving or adding a field on only one
     * side shifts every later value. type is restored with ChatType.find on the stored string.
     */
    public Conversation(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.avatarThumb = in.readString();
        this.avatar = in.readString();
        this.draft = in.readString();
        this.type = ChatType.find(in.readString());
        this.memberSize = in.readInt();
        this.memberSyncTime = in.readLong();
        this.version = in.readInt();
        this.isLeft = in.readByte() != 0;
        this.isDeleted = in.readByte() != 0;
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.unreadCount = in.readInt();
        // Uses UserViewModel's class loader so the nested Parcelable class can be found.
        this.userViewModel = in.readParcelable(UserViewModel.class.getClassLoader());
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel source) {
            return new Conversation(source);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };

    // All conversations compare as equal.
    @Override
    public int compareTo(Conversation other) {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Conversation)) return false;

        Conversation other = (Conversation) obj;

        if (memberSize != other.memberSize) return false;
        if (version != other.version) return false;
        if (isLeft != other.isLeft) return false;
        if (isDeleted != other.isDeleted) return false;
        if (unreadCount != other.unreadCount) return false;
        if (createdAt != other.createdAt) return false;
        if (updatedAt != other.updatedAt) return false;
        if (memberSyncTime != other.memberSyncTime) return false;

        if (!TextUtils.equals(id, other.id)) return false;
        if (!TextUtils.equals(name, other.name)) return false;
        if (!TextUtils.equals(avatarThumb, other.avatarThumb)) return false;
        if (!TextUtils.equals(avatar, other.avatar)) return false;
        if (!TextUtils.equals(draft, other.draft)) return false;

        if (type != other.type) return false;

        if (userViewModel != null ? !userViewModel.equals(other.userViewModel) : other.userViewModel != null)
            return false;
        if (messageViewModel != null ? !messageViewModel.equals(other.messageViewModel) : other.messageViewModel != null)
            return false;
        return typingEventList != null ? typingEventList.equals(other.typingEventList) : other.typingEventList == null;
    }

}

/*
 * Parcelable holder for an avatar action kind, an avatar id and an avatar URL, filled through
 * setters and passed between Android components by writing and reading its three fields in a fixed
 * order.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AvatarAction implements Parcelable {
    private ActionKind action;
    private String avatarId;
    private String avatarUrl;

    public AvatarAction() {
    }

    public ActionKind getAction() {
        return action;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAction(ActionKind action) {
        this.action = action;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum goes through Java serialization and the read side casts it back, so both sides
        // must keep the order action, then id, then URL.
        dest.writeSerializable(this.action);
        dest.writeString(this.avatarId);
        dest.writeString(this.avatarUrl);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing one side without the
     * other puts values in the wrong fields.
     */
    protected AvatarAction(Parcel in) {
        this.action = (ActionKind) in.readSerializable();
        this.avatarId = in.readString();
        this.avatarUrl = in.readString();
    }

    public static final Creator<AvatarAction> CREATOR = new Creator<AvatarAction>() {
        @Override
        public AvatarAction createFromParcel(Parcel source) {
            return new AvatarAction(source);
        }

        @Override
        public AvatarAction[] newArray(int size) {
            return new AvatarAction[size];
        }
    };
}

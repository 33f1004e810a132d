/*
 * Parcelable contact with a name, an avatar path, an owner and a list of phone entries; the owner
 * and phones are UserViewModel objects. It derives a thumbnail path from the avatar and compares
 * contacts field by field. It writes its fields to a Parcel in the order name, avatar, owner,
 * phones.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class Contact implements Parcelable {
    private String name;
    private List<UserViewModel> phones;
    private UserViewModel owner;
    private String avatar;

    public Contact() {
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Appends a suffix to the avatar path, so "img/1.png" becomes "img/1.png.thumb". A null avatar
     * gives null.
     */
    public String getAvatarThumb() {
        return (avatar != null) ? avatar + ".thumb" : null;
    }

    public String getName() {
        return name;
    }

    public UserViewModel getOwner() {
        return owner;
    }

    public List<UserViewModel> getPhones() {
        return phones;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner(UserViewModel owner) {
        this.owner = owner;
    }

    public void setPhones(List<UserViewModel> phones) {
        this.phones = phones;
    }

    /**
     * TextUtils.equals treats two null names or two null avatars as equal. The phone lists must
     * hold equal entries in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Contact)) {
            return false;
        }
        Contact that = (Contact) o;

        if (!TextUtils.equals(this.name, that.name)) {
            return false;
        }
        if (!TextUtils.equals(this.avatar, that.avatar)) {
            return false;
        }
        if ((this.owner != null) ? !this.owner.equals(that.owner) : that.owner != null) {
            return false;
        }
        return (this.phones != null) ? this.phones.equals(that.phones) : that.phones == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeParcelable(owner, flags);
        // Phones are written as a typed list, so the reader rebuilds them with
        // UserViewModel.CREATOR instead of a class loader.
        dest.writeTypedList(this.phones);
    }

    protected Contact(Parcel in) {
        this.name = in.readString();
        this.avatar = in.readString();
        this.owner = in.readParcelable(UserViewModel.class.getClassLoader());
        this.phones = in.createTypedArrayList(UserViewModel.CREATOR);
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel source) {
            return new Contact(source);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}

package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contact card sent in a chat message: phone, name and avatar url.
 */
public class ContactInformationViewModel implements Parcelable {
    private String phone;
    private String name;
    private String avatar;

    public ContactInformationViewModel() {
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
    }

    protected ContactInformationViewModel(Parcel in) {
        this.phone = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
    }

    public static final Creator<ContactInformationViewModel> CREATOR = new Creator<ContactInformationViewModel>() {
        @Override
        public ContactInformationViewModel createFromParcel(Parcel source) {
            return new ContactInformationViewModel(source);
        }

        @Override
        public ContactInformationViewModel[] newArray(int size) {
            return new ContactInformationViewModel[size];
        }
    };
}

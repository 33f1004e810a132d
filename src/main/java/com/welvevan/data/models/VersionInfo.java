/*
 * Holds an app version's code, name, text and link, taken from the data object of an
 * AppVersionResponse. It passes them between Android components as a Parcelable. The version code
 * is kept as a String rather than a number. Apart from the Parcel constructor, the only
 * constructor requires a response whose getData returns a data object.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.network.responses.AppVersionResponse;

public class VersionInfo implements Parcelable {
    private String versionCode;
    private String versionName;
    private String text;
    private String link;

    /**
     * Calls getData once for each field. A null response or null data throws NullPointerException
     * on the first line, before any field is set.
     */
    public VersionInfo(AppVersionResponse version) {
        this.versionCode = version.getData().getVersionCode();
        this.versionName = version.getData().getVersionName();
        this.text = version.getData().getText();
        this.link = version.getData().getLink();
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.versionCode);
        dest.writeString(this.versionName);
        dest.writeString(this.text);
        dest.writeString(this.link);
    }

    /**
     * The one constructor that needs no response; CREATOR uses it to rebuild instances.
     */
    protected VersionInfo(Parcel in) {
        this.versionCode = in.readString();
        this.versionName = in.readString();
        this.text = in.readString();
        this.link = in.readString();
    }

    public static final Creator<VersionInfo> CREATOR = new Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel source) {
            return new VersionInfo(source);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };
}

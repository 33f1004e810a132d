package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A link preview attached to a text message.
 */
public class LinkInformationViewModel implements Parcelable {
    private String title;
    private String description;
    private String url;
    private String canonicalUrl;
    private String image;
    private String type;

    public LinkInformationViewModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getCanonicalUrl() {
        return canonicalUrl;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCanonicalUrl(String canonicalUrl) {
        this.canonicalUrl = canonicalUrl;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.url);
        dest.writeString(this.canonicalUrl);
        dest.writeString(this.image);
        dest.writeString(this.type);
    }

    protected LinkInformationViewModel(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.url = in.readString();
        this.canonicalUrl = in.readString();
        this.image = in.readString();
        this.type = in.readString();
    }

    public static final Creator<LinkInformationViewModel> CREATOR = new Creator<LinkInformationViewModel>() {
        @Override
        public LinkInformationViewModel createFromParcel(Parcel source) {
            return new LinkInformationViewModel(source);
        }

        @Override
        public LinkInformationViewModel[] newArray(int size) {
            return new LinkInformationViewModel[size];
        }
    };
}

package com.welvevan.data.models;

import com.welvevan.data.entities.CategoryItem;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An extra-service card in a chat message: id, type, title and logo of the service.
 */
public class ExtraServiceInformationModel implements Parcelable {
    private String id;
    private String type;
    private String title;
    private String logo;

    public ExtraServiceInformationModel() {
    }

    public ExtraServiceInformationModel(CategoryItem item) {
        this.id = item.getId();
        this.type = item.getType();
        this.title = item.getTitle();
        this.logo = item.getLogo();
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.logo);
    }

    protected ExtraServiceInformationModel(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.title = in.readString();
        this.logo = in.readString();
    }

    public static final Creator<ExtraServiceInformationModel> CREATOR = new Creator<ExtraServiceInformationModel>() {
        @Override
        public ExtraServiceInformationModel createFromParcel(Parcel source) {
            return new ExtraServiceInformationModel(source);
        }

        @Override
        public ExtraServiceInformationModel[] newArray(int size) {
            return new ExtraServiceInformationModel[size];
        }
    };
}

package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A location sent in a chat message: coordinates and an optional description.
 */
public class LocationModel implements Parcelable {
    private double latitude;
    private double longitude;
    private String description;

    public LocationModel() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDescription() {
        return description;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.description);
    }

    protected LocationModel(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.description = in.readString();
    }

    public static final Creator<LocationModel> CREATOR = new Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel source) {
            return new LocationModel(source);
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };
}

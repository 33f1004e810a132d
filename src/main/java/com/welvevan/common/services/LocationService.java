package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

/**
 * Service payload for location messages (the same keys as the attributes of LocationExtension).
 */
public class LocationService implements MessageService {

    @SerializedName(value = "lat") private double latitude;
    @SerializedName(value = "long") private double longitude;
    @SerializedName(value = "desc") private String description;

    public String getDescription() {
        return description;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}

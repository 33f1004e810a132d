package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

/**
 * Service payload of a message that offers an extra service (a category card with id, type,
 * title and logo).
 */
public class ExtraService implements MessageService {

    @SerializedName(value = "id") private String id;
    @SerializedName(value = "type") private String type;
    @SerializedName(value = "title") private String title;
    @SerializedName(value = "logo") private String logo;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}

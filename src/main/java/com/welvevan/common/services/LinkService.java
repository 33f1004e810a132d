package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

/**
 * Service payload for link-preview messages (the same keys as the attributes of LinkElement).
 */
public class LinkService implements MessageService {

    @SerializedName(value = "title") private String title;
    @SerializedName(value = "desc") private String description;
    @SerializedName(value = "link") private String url;
    @SerializedName(value = "site_name") private String canonicalUrl;
    @SerializedName(value = "photo") private String image;
    @SerializedName(value = "type") private String type;

    /**
     * Replaces missing texts with empty ones, since XmlStringBuilder refuses null attribute values
     * when LinkElement writes the preview.
     */
    public void checkNulls() {
        if (title == null) title = "";
        if (description == null) description = "";
        if (url == null) url = "";
        if (canonicalUrl == null) canonicalUrl = "";
        if (image == null) image = "";
        if (type == null) type = "";
    }

    public String getCanonicalUrl() {
        return canonicalUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCanonicalUrl(String canonicalUrl) {
        this.canonicalUrl = canonicalUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Holds statistics for one photo: views, zoom views from views_anim, reactions, a reacted flag and
 * the URL.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class PhotoStats {

    public PhotoStats() {
    }

    @SerializedName("photo_id")
    String photoId;

    /**
     * No setters exist, so these package-private fields are set only by deserialization or by code
     * in this package.
     */
    boolean reacted;

    int reactions;

    String url;

    int views;

    @SerializedName("views_anim")
    int zoomViews;

    public String getPhotoId() {
        return photoId;
    }

    public int getReactions() {
        return reactions;
    }

    public String getUrl() {
        return url;
    }

    public int getViews() {
        return views;
    }

    public int getZoomViews() {
        return zoomViews;
    }

    public boolean isReacted() {
        return reacted;
    }
}

/*
 * Represents a photo with its id, url, counts of views, zoom views and reactions, and whether it
 * was reacted to. Instances come from raw arguments, from a network PhotoStats, or back from a
 * Parcel. getListType gives Gson the generic type it needs to parse a JSON array into List<Photo>.
 * equals and hashCode both cover all six fields, so two photos with the same id but different
 * counts are not equal.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;
import com.welvevan.data.network.responses.PhotoStats;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class Photo implements Parcelable {
    String photoId;
    String url;
    int views;
    int zoomViews;
    int reactions;
    boolean reacted;

    /**
     * Starts every counter at zero and reacted at false, for a photo that has no statistics yet.
     */
    public Photo(String photoId, String url) {
        setPhotoId(photoId);
        setUrl(url);
        setViews(0);
        setZoomViews(0);
        setReactions(0);
        setReacted(false);
    }

    public Photo(String photoId, String url, int views, int zoomViews, int reactions, boolean reacted) {
        setPhotoId(photoId);
        setUrl(url);
        setViews(views);
        setZoomViews(zoomViews);
        setReactions(reactions);
        setReacted(reacted);
    }

    /**
     * Copies each statistic from the response. A null photoStats throws NullPointerException.
     */
    public Photo(PhotoStats photoStats) {
        setPhotoId(photoStats.getPhotoId());
        setUrl(photoStats.getUrl());
        setViews(photoStats.getViews());
        setZoomViews(photoStats.getZoomViews());
        setReactions(photoStats.getReactions());
        setReacted(photoStats.isReacted());
    }

//Getters
    public String getPhotoId() { return photoId; }
    public String getUrl() { return url; }
    public int getViews() { return views; }
    public int getZoomViews() { return zoomViews; }
    public int getReactions() { return reactions; }
    public boolean isReacted() { return reacted; }

//Setters
    public void setPhotoId(String photoId) { this.photoId = photoId; }
    public void setUrl(String url) { this.url = url; }
    public void setViews(int views) { this.views = views; }
    public void setZoomViews(int zoomViews) { this.zoomViews = zoomViews; }
    public void setReactions(int reactions) { this.reactions = reactions; }
    public void setReacted(boolean reacted) { this.reacted = reacted; }

//Misc
    public static Type getListType() {
        return new TypeToken<List<Photo>>(){}.getType();
    }

//Overridden
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Photo current = (Photo) obj;
        // Ints and the boolean are compared directly. The strings use Objects.equals, so two null
        // ids or two null urls count as equal.
        return this.views == current.views && this.zoomViews == current.zoomViews &&
                this.reactions == current.reactions && this.reacted == current.reacted &&
                Objects.equals(this.photoId, current.photoId) && Objects.equals(this.url, current.url);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal photos always get equal hash
        // codes.
        return Objects.hash(photoId, url, views, zoomViews, reactions, reacted);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photoId);
        dest.writeString(this.url);
        dest.writeInt(this.views);
        dest.writeInt(this.zoomViews);
        dest.writeInt(this.reactions);
        // reacted is written as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.reacted ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them.
     */
    protected Photo(Parcel in) {
        this.photoId = in.readString();
        this.url = in.readString();
        this.views = in.readInt();
        this.zoomViews = in.readInt();
        this.reactions = in.readInt();
        this.reacted = in.readByte() != 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}

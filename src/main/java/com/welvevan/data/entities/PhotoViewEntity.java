/*
 * Realm-stored pair of string ids, a photo id and a photo-view id, that can also travel in a
 * Parcel. writeToParcel writes both strings in a fixed order, and the Parcel constructor that
 * CREATOR calls reads them back in that same order.
 */
package com.welvevan.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class PhotoViewEntity extends RealmObject implements Parcelable {
    String photoId;
    String photoViewId;

    /**
     * Realm needs this no-argument constructor to create instances itself.
     */
    public PhotoViewEntity() {
    }

    public PhotoViewEntity(String photoId, String photoViewId) {
        setPhotoId(photoId);
        setPhotoViewId(photoViewId);
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getPhotoViewId() {
        return photoViewId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setPhotoViewId(String photoViewId) {
        this.photoViewId = photoViewId;
    }

    @Override
    public int describeContents() {
        // Returns zero because only strings are written and the Parcel carries no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, or the two ids end
        // up swapped.
        dest.writeString(this.photoId);
        dest.writeString(this.photoViewId);
    }

    protected PhotoViewEntity(Parcel in) {
        this.photoId = in.readString();
        this.photoViewId = in.readString();
    }

    public static final Creator<PhotoViewEntity> CREATOR = new Creator<PhotoViewEntity>() {
        @Override
        public PhotoViewEntity createFromParcel(Parcel source) {
            return new PhotoViewEntity(source);
        }

        @Override
        public PhotoViewEntity[] newArray(int size) {
            return new PhotoViewEntity[size];
        }
    };
}

/*
 * Pairs a photo id with a photo view id; both are set in the constructor and the class offers no
 * setters.
 */
package com.welvevan.data.models;

public class PhotoViewInfo {
    String photoId;
    String photoViewId;

    public PhotoViewInfo(String photoId, String photoViewId){
        this.photoId = photoId;
        this.photoViewId = photoViewId;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getPhotoViewId() {
        return photoViewId;
    }

}

package com.welvevan.data.network.requests;

/**
 * User and photo id pair, usable as a map key through equals and hashCode.
 */
public class UserPhoto {
    String userId;
    String photoId;

    public UserPhoto(String userId, String photoId) {
        setUserId(userId);
        setPhotoId(photoId);
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserPhoto userPhoto = (UserPhoto) o;

        // userId must be non-null; only photoId may be null here.
        if (!userId.equals(userPhoto.userId)) return false;
        return photoId != null ? photoId.equals(userPhoto.photoId) : userPhoto.photoId == null;

    }

    @Override
    public int hashCode() {
        int result = userId.hashCode();
        // Null photoId adds 0, in line with equals treating two nulls as equal.
        result = 31 * result + (photoId != null ? photoId.hashCode() : 0);
        return result;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

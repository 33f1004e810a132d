/*
 * Builds a photo message from a string map, taking the photo id from the "photo_id" key and the
 * text from the "text" key.
 */
package com.welvevan.data.models;

import java.util.Map;

public class PhotoMessage {
    private static final String ATTR_PHOTO_ID = "photo_id";
    private static final String ATTR_TEXT = "text";
    private String photoId;
    private String text;

    /**
     * A key missing from the map leaves its field null. The map itself must be non-null.
     */
    public static PhotoMessage from(Map<String, String> map) {
        PhotoMessage message = new PhotoMessage();

        message.setPhotoId(map.get(ATTR_PHOTO_ID));
        message.setText(map.get(ATTR_TEXT));

        return message;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getText() {
        return text;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setText(String text) {
        this.text = text;
    }
}

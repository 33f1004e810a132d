/*
 * Maps between MediaStore media-type codes, MediaItemType and the matching external content
 * collection, falling back to images when a value is neither image nor video.
 */
package com.welvevan.mediapicker.helpers;

import android.net.Uri;
import android.provider.MediaStore;

import com.welvevan.mediapicker.models.MediaItemType;

public class MediaUtils {
    public static Uri getContentUri(MediaItemType mediaType) {
        switch (mediaType) {
            case IMAGE:
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            case VIDEO:
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        // Reached for any MediaItemType value other than IMAGE and VIDEO.
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    public static MediaItemType getMediaType(int mediaType) {
        switch (mediaType) {
            case MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE:
                return MediaItemType.IMAGE;
            case MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO:
                return MediaItemType.VIDEO;
        }

        // Any code other than the image and video codes is treated as an image.
        return MediaItemType.IMAGE;
    }
}

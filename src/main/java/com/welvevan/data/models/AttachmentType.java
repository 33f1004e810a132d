package com.welvevan.data.models;

/**
 * Picker and filter modes, each identified by a numeric id.
 */
public enum AttachmentType {
    ALL(0), // All Types, images and videos,
    IMAGE(1),   // Only Images
    VIDEO(2),   // Only Video types
    AUDIO(3),   // Only Audio types
    GIF(4),     // Only GIF types
    IMAGE_AND_VIDEO(5),   // Images and videos
    MEDIA_PICKER(6),
    MEDIA_PICKER_AVATAR(7),
    FILE(8);

    private int type;

    AttachmentType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Unlike Gender.find, an unknown id throws IllegalArgumentException instead of falling back to
     * a default.
     */
    public static AttachmentType find(int type) {

        AttachmentType[] filetypes = values();

        for (AttachmentType filetype : filetypes) {
            if (filetype.getType() == type) {
                return filetype;
            }
        }
        throw new IllegalArgumentException("No filetype with id: " + type);
    }
}

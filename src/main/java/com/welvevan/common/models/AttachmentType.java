package com.welvevan.common.models;

import serialization.JsonFieldName;

/**
 * JSON names are the numeric codes as strings; UNKNOWN has none.
 */
public enum AttachmentType {
    UNKNOWN(-1),
    @JsonFieldName("1")
    IMAGE(1),
    @JsonFieldName("2")
    VIDEO(2),
    @JsonFieldName("3")
    AUDIO(3),
    @JsonFieldName("4")
    GIF(4),
    @JsonFieldName("5")
    VOICE(5),
    @JsonFieldName("6")
    FILE(6);

    /**
     * Unmatched codes yield UNKNOWN.
     */
    public static AttachmentType find(int type) {

        for (AttachmentType elem : AttachmentType.values()) {
            if (elem.getType() == type) {
                return elem;
            }
        }

        return UNKNOWN;
    }

    private int type;

    AttachmentType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

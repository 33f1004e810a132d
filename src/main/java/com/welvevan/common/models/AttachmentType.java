/*
 * Maps attachment kinds to int codes: Gson reads them from quoted codes, and find turns a raw int
 * back into a constant.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public enum AttachmentType {
    UNKNOWN(-1),
    @SerializedName("1")
    IMAGE(1),
    @SerializedName("2")
    VIDEO(2),
    @SerializedName("3")
    AUDIO(3),
    @SerializedName("4")
    GIF(4),
    @SerializedName("5")
    VOICE(5),
    @SerializedName("6")
    FILE(6);

    /**
     * Unlisted codes such as 0 or 7 give UNKNOWN, never null.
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

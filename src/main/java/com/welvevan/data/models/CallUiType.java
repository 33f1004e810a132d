/*
 * Maps the audio and video call kinds to the integer codes used when call items are parcelled;
 * find does the reverse and throws IllegalArgumentException for any other code.
 */
package com.welvevan.data.models;

public enum CallUiType {
    AUDIO_CALL(0), VIDEO_CALL(1);

    private int type;

    CallUiType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static CallUiType find(int type) {
        CallUiType[] values = values();
        for (CallUiType value : values) {
            if (value.type == type)
                return value;
        }

        throw new IllegalArgumentException("No CallType with id: " + type);
    }
}

/*
 * Maps chat activity indicators to an int code and a text form, with Gson using the lowercase
 * names and two findByStatus overloads resolving either form.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public enum ChatActivityType {

    @SerializedName("none")
    NONE(-1, "none"),

    @SerializedName("typing")
    TYPING(0, "typing"),

    @SerializedName("recording")
    RECORDING(1, "recording");

    /**
     * The int lookup falls back to TYPING, not NONE, so an unknown code like 5 reads as typing,
     * while -1 gives NONE.
     */
    public static ChatActivityType findByStatus(int eventType) {
        for (ChatActivityType elem : ChatActivityType.values()) {
            if (elem.getEventType() == eventType) {
                return elem;
            }
        }
        return TYPING;
    }

    /**
     * The text lookup ignores case, so "Recording" gives RECORDING, and unmatched or null text
     * gives NONE.
     */
    public static ChatActivityType findByStatus(String eventType) {

        for (ChatActivityType elem : ChatActivityType.values()) {
            if (elem.getEventTypeText().equalsIgnoreCase(eventType)) {
                return elem;
            }
        }

        return NONE;
    }

    private int eventType;
    private final String eventTypeText;

    ChatActivityType(int eventType, String eventTypeText) {
        this.eventType = eventType;
        this.eventTypeText = eventTypeText;
    }


    public int getEventType() {
        return eventType;
    }

    public String getEventTypeText() {
        return eventTypeText;
    }
}

/*
 * Maps chat kinds to wire strings: Gson uses groupchat and chat, and find resolves a string by
 * exact match.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public enum ChatType {

    UNKNOWN("unknown"),
    @SerializedName("groupchat")
    GROUP("groupchat"),
    @SerializedName("chat")
    CHAT("chat");

    /**
     * Anything else, including null or "group", gives UNKNOWN.
     */
    public static ChatType find(String type) {

        for (ChatType elem : ChatType.values()) {
            if (elem.getType().equals(type)) {
                return elem;
            }
        }

        return UNKNOWN;
    }

    private final String type;

    ChatType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

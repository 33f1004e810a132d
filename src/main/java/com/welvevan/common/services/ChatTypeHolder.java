package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

/**
 * Reads only the "type" key of a message's service JSON, to pick the class the rest is parsed
 * into.
 */
public class ChatTypeHolder {

    @SerializedName(value = "type") private String type;

    public String getType() {
        return type;
    }
}

package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

/** A button of a processing dialog: its text and the id of the step it leads to. */
public class ButtonResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("message")
    private String message;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}

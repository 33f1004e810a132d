package com.welvevan.data.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server message: the text comes from key "txt" and the buttons from "buttons". Buttons map
 * through ButtonAction's JSON names.
 */
public class MessageResponse {
    @SerializedName("txt") private String message;
    @SerializedName("buttons") private List<ButtonAction> buttons;

    public List<ButtonAction> getButtons() {
        return buttons;
    }

    public String getMessage() {
        return message;
    }

    public void setButtons(List<ButtonAction> buttons) {
        this.buttons = buttons;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

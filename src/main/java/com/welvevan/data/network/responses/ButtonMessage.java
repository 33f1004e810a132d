package com.welvevan.data.network.responses;

import json.JsonFieldName;
import java.util.List;

/**
 * Message text with the button labels to show beside it.
 */
public class ButtonMessage {

    public List<String> getButtons() {
        return buttons;
    }

    public String getMessage() {
        return message;
    }

    public void setButtons(List<String> buttons) {
        this.buttons = buttons;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The JSON key is "txt", not "message".
     */
    @JsonFieldName("txt")
    private String message;

    @JsonFieldName("buttons")
    private List<String> buttons;

}

/*
 * Holds a message text and its list of MessageButton entries; the getter returns the stored list
 * itself, so a caller that changes it changes this object.
 */
package com.welvevan.data.models;

import java.util.List;

public class MessageWithButtons {
    private List<MessageButton> buttons;
    private String message;

    public List<MessageButton> getButtons() {
        return buttons;
    }

    public String getMessage() {
        return message;
    }

    public void setButtons(List<MessageButton> buttons) {
        this.buttons = buttons;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

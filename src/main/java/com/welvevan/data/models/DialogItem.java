/*
 * A message text with its list of button actions, built empty for the setters or copied from a
 * MessageResponse.
 */
package com.welvevan.data.models;

import java.util.List;

public class DialogItem {
    private String message;
    private List<ButtonAction> buttons;

    public DialogItem() {}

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

    /**
     * Keeps the response's own list reference, so later changes to that list show in both objects.
     * A null response throws NullPointerException.
     */
    public DialogItem(MessageResponse messageResponse) {
        this.message = messageResponse.getMessage();
        this.buttons = messageResponse.getButtons();
    }
}

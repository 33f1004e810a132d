/*
 * A text and a list of button labels, read from "txt" and "buttons". TransferResponse uses this
 * class for both its "from" and "to" parts.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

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

    @SerializedName("txt")
    private String message;

    @SerializedName("buttons")
    private List<String> buttons;

}

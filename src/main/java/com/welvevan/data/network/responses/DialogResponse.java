/*
 * Describes a dialog: its message text from the key txt and a list of ButtonResponse entries from
 * buttons.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DialogResponse {

    public DialogResponse() {
    }

    @SerializedName("buttons")
    private List<ButtonResponse> buttons;

    /**
     * The annotation fixes the key as txt, so renaming this field does not change which JSON it
     * reads, but editing the annotation does.
     */
    @SerializedName("txt")
    private String message;

    public List<ButtonResponse> getButtons() {
        return buttons;
    }

    public String getMessage() {
        return message;
    }

    public void setButtons(List<ButtonResponse> buttons) {
        this.buttons = buttons;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

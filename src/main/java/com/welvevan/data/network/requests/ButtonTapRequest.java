/*
 * Describes a button tap for Gson to serialize, with keys "name", "from_which" and "button_id". It
 * can be built from a bare name or from a MadeAction, and the setters can change any value before
 * it is sent.
 */
package com.welvevan.data.network.requests;

import com.welvevan.data.models.MadeAction;

public class ButtonTapRequest {

    @com.google.gson.annotations.SerializedName("name")
    private String mName;
    @com.google.gson.annotations.SerializedName("from_which")
    private String mFromWhich;
    @com.google.gson.annotations.SerializedName("button_id")
    private String mButtonId;


    /**
     * Sets only the name; from_which and button_id stay null, and Gson's default settings leave
     * null fields out of the JSON.
     */
    public ButtonTapRequest(String name) {
        this.mName = name;
    }

    /**
     * Copies all three values from the action at construction time, so later changes to the action
     * are not seen here; a null action throws NullPointerException.
     */
    public ButtonTapRequest(MadeAction buttonAction) {
        this.mName = buttonAction.getName();
        this.mFromWhich = buttonAction.getFromWhich();
        this.mButtonId = buttonAction.getButtonId();
    }


    public String getButtonId() {
        return mButtonId;
    }

    public String getFromWhich() {
        return mFromWhich;
    }

    public String getName() {
        return mName;
    }

    public void setButtonId(String buttonId) {
        this.mButtonId = buttonId;
    }

    public void setFromWhich(String fromWhich) {
        this.mFromWhich = fromWhich;
    }

    public void setName(String name) {
        this.mName = name;
    }
}

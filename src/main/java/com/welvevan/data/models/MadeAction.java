/*
 * Mutable record of a named action with the origin and button id it came from.
 */
package com.welvevan.data.models;

public class MadeAction {

    private String name;
    private String fromWhich;
    private String buttonId;

    public MadeAction(String name, String fromWhich, String buttonId) {
        this.name = name;
        this.fromWhich = fromWhich;
        this.buttonId = buttonId;
    }

    /**
     * Only the name is set; fromWhich and buttonId stay null until their setters are called.
     */
    public MadeAction(String name) {
        this.name = name;
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getFromWhich() {
        return fromWhich;
    }

    public String getName() {
        return name;
    }

    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }

    public void setFromWhich(String fromWhich) {
        this.fromWhich = fromWhich;
    }

    public void setName(String name) {
        this.name = name;
    }
}

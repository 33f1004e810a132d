/*
 * Pairs a button's message text with a NextStepType value; a plain holder with no checks or
 * defaults, so both fields start as null.
 */
package com.welvevan.data.models;

public class MessageButton {
    private String message;
    private NextStepType type;

    public String getMessage() {
        return message;
    }

    public NextStepType getType() {
        return type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(NextStepType type) {
        this.type = type;
    }
}

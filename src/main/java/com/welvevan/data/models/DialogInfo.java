/*
 * Holds one dialog exchange under an id as a from item and a to item, each a DialogItem with text
 * and buttons. It is a plain bean with no validation.
 */
package com.welvevan.data.models;

public class DialogInfo {
    private String id;
    private DialogItem from;
    private DialogItem to;

    public DialogItem getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public DialogItem getTo() {
        return to;
    }

    public void setFrom(DialogItem from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTo(DialogItem to) {
        this.to = to;
    }
}

/*
 * Names the three main tabs, each with a lowercase string value returned by getValue.
 */
package com.welvevan.data.models;

public enum MainTab {
    Finance("finance"),
    Contacts("contacts"),
    Chats("chats");


    private final String value;

    MainTab(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

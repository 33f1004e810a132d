/*
 * Holds a single title string, null by default or set once through the constructor.
 */
package com.welvevan.data.models;

public class Title {
    private String title;

    public Title() {
    }

    public String getTitle() {
        return title;
    }

    public Title(String title) {
        this.title = title;
    }
}

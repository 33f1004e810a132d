package com.welvevan.data.models;

/**
 * Menu entry; icon stays 0 when the title-only constructor is used.
 */
public class MenuItem2 {
    private int icon;
    private String title;

    public MenuItem2(String title) {
        this.title = title;
    }

    public MenuItem2(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    @Override
    public String toString() {
        return title;
    }
}

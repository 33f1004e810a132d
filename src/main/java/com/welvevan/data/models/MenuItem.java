/*
 * Menu entry with a title and an optional int icon, which is 0 when omitted; toString yields the
 * title.
 */
package com.welvevan.data.models;

public class MenuItem {
    private int icon;
    private String title;

    public MenuItem(String title) {
        this.title = title;
    }

    public MenuItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    @Override
    public String toString() {
        return title;
    }
}

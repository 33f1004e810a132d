/*
 * Holds one button's title and action string for Gson, and getListType gives the generic type Gson
 * needs to read a list of them.
 */
package com.welvevan.common.models;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.List;

public class ButtonConfig {
    private String actions;
    private String title;

    public static Type getListType() {
        // The anonymous subclass keeps the List element type past erasure.
        return new TypeToken<List<ButtonConfig>>() {
        }.getType();
    }

    public String getActions() {
        return actions;
    }

    public String getTitle() {
        return title;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

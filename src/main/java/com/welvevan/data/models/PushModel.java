package com.welvevan.data.models;

import java.util.Map;

/**
 * A plain notice pushed with ntf=push: a title and a text from the push's data map.
 */
public class PushModel {

    private static final String ATTR_TITLE = "title";
    private static final String ATTR_TEXT = "text";

    private String title;
    private String text;

    public static PushModel from(Map<String, String> data) {
        PushModel push = new PushModel();
        push.title = data.get(ATTR_TITLE);
        push.text = data.get(ATTR_TEXT);
        return push;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}

package com.welvevan.presentation.components;

import android.view.View;

import com.welvevan.data.models.ChatMessage4;

/**
 * A tap on a McDuck message's "more" button: the button (the menu's anchor) and the message.
 */
public class McDuckMessageItem {

    private final View anchor;
    private final ChatMessage4 model;

    public McDuckMessageItem(View anchor, ChatMessage4 model) {
        this.anchor = anchor;
        this.model = model;
    }

    public View getAnchor() {
        return anchor;
    }

    public ChatMessage4 getModel() {
        return model;
    }
}

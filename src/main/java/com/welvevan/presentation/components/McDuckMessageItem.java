package com.welvevan.presentation.components;

import android.view.View;

import com.welvevan.data.models.ChatMessageViewModel;

/**
 * A tap on a McDuck message's "more" button: the button (the menu's anchor) and the message.
 */
public class McDuckMessageItem {

    private final View anchor;
    private final ChatMessageViewModel model;

    public McDuckMessageItem(View anchor, ChatMessageViewModel model) {
        this.anchor = anchor;
        this.model = model;
    }

    public View getAnchor() {
        return anchor;
    }

    public ChatMessageViewModel getModel() {
        return model;
    }
}

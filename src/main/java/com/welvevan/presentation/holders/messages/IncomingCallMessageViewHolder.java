/*
 * Draws an incoming call entry by passing the whole message to the base call drawing, with no
 * partial-update path.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.data.models.ChatMessageViewModel;

public class IncomingCallMessageViewHolder extends BaseCallMessageViewHolder {

    public IncomingCallMessageViewHolder(View v) {
        super(v);
    }

    public void bind(ChatMessageViewModel message) {
        drawCall(message);
    }

}

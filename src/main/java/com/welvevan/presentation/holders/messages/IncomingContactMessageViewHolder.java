/*
 * Incoming contact-message row that adds nothing to its base class; all drawing and binding is
 * inherited.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.presentation.adapters.BaseConversationAdapter;

public class IncomingContactMessageViewHolder extends BaseContactMessageViewHolder {

    public IncomingContactMessageViewHolder(View v, BaseConversationAdapter a) {
        super(v, a);
    }

}

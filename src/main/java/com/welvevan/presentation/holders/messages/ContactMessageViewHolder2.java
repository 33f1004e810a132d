package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.presentation.adapters.BaseConversationAdapter;

/**
 * Contact row; it adds nothing and draws entirely through BaseContactMessageViewHolder.
 */
public class ContactMessageViewHolder2 extends BaseContactMessageViewHolder {

    public ContactMessageViewHolder2(View v, BaseConversationAdapter a) {
        super(v, a);
    }

}

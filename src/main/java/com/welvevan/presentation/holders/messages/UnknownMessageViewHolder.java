/*
 * Unknown-message row that keeps all of its base holder's behavior, including the store-link text
 * and the time.
 */
package com.welvevan.presentation.holders.messages;

import android.content.Context;
import android.view.View;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

public class UnknownMessageViewHolder extends BaseUnknownMessageViewHolder {
    public UnknownMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView, adapter);
    }

    /**
     * Passes the same context and message straight to the base bind.
     */
    @Override
    public void bind(Context context, ChatMessageViewModel message) {
        super.bind(context, message);
    }
}

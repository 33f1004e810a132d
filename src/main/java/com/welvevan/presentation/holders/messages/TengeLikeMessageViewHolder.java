/*
 * Message row whose bind runs only the base binding.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

import java.util.List;

public class TengeLikeMessageViewHolder extends BaseTengeLikeMessageViewHolder {
    public TengeLikeMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView, adapter);
    }

    /**
     * Payloads are ignored, so a partial update runs the same base bind as a full one.
     */
    public void bind(ChatMessageViewModel chatMessage, List<Object> payloads) {
        super.bind(chatMessage);
    }
}

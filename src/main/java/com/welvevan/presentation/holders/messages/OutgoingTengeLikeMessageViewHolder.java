/*
 * Outgoing TengeLike row whose bind passes only the message to the base bind. The payload list is
 * ignored, so every update is drawn the same way.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import androidx.annotation.NonNull;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

import java.util.List;

public class OutgoingTengeLikeMessageViewHolder extends BaseTengeLikeMessageViewHolder {

    public OutgoingTengeLikeMessageViewHolder(View itemView, @NonNull BaseConversationAdapter adapter) {
        super(itemView, adapter);
    }


    public void bind(ChatMessageViewModel chatMessage, @NonNull List<Object> payloads) {
        super.bind(chatMessage);
    }
}

/*
 * Displays messages of unknown kind that the user sent. It claims an item only when
 * isUnknownMessage and isOwnTextMessage are both true, so it splits unknown items with the two
 * incoming unknown delegates by sender. Binding uses the adapter's activity and the item and does
 * not use payloads.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.OutgoingUnknownMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class UnknownOutgoingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, OutgoingUnknownMessageViewHolder> {

    /**
     * Used for the sender check and handed to each OutgoingUnknownMessageViewHolder.
     */
    private final BaseConversationAdapter adapter;

    public UnknownOutgoingMessageDelegate(
            BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Both conditions must hold. Non-own unknown items go to the incoming unknown delegates
        // instead.
        return ChatMessageUtils.isUnknownMessage(item)
                && ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, OutgoingUnknownMessageViewHolder viewHolder, List<Object> payloads) {
        // Payloads are ignored, so a partial change still triggers a full redraw.
        viewHolder.bind(adapter.getActivity(), item);
    }

    @Override
    protected OutgoingUnknownMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_unknown_outgoing, parent, false);
        // The holder receives the adapter at creation, and the view is not attached here.
        return new OutgoingUnknownMessageViewHolder(v, adapter);
    }
}

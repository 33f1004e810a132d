/*
 * Displays card messages from other participants. It claims an item only if ChatMessageUtils sees
 * a card that is not own, inflates the incoming card layout, and hands the holder the adapter at
 * creation and the item plus payloads at bind time.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.IncomingCardMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class CardIncomingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, IncomingCardMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public CardIncomingMessageDelegate(
            BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Both conditions are needed. Own cards are not matched here and go to another delegate.
        return ChatMessageUtils.isCardMessage(item)
                && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, IncomingCardMessageViewHolder viewHolder, List<Object> payloads) {
        // Payloads are passed through unchanged, so the holder decides what a partial update
        // redraws. An empty list means a full bind.
        viewHolder.bind(item, payloads);
    }

    @Override
    protected IncomingCardMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_card_incoming, parent, false);
        // The holder keeps the adapter reference it gets here, and only here, for its own use
        // after creation.
        return new IncomingCardMessageViewHolder(v, adapter);
    }
}

/*
 * Handles card messages sent by the current user. The delegate matches when ChatMessageUtils
 * reports the item as a card owned by the adapter's client, inflates the card outgoing layout, and
 * leaves all binding, payloads included, to CardMessageViewHolder.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.CardMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class CardOutgoingDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, CardMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public CardOutgoingDelegate(BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Incoming card messages fail the ownership check and are not matched here.
        return ChatMessageUtils.isCardMessage(item) && ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, CardMessageViewHolder holder, List<Object> payloads) {
        // The holder already got the adapter in its constructor, so bind passes only the item and
        // payloads.
        holder.bind(item, payloads);
    }

    @Override
    protected CardMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_card_outgoing, parent, false);
        return new CardMessageViewHolder(v, adapter);
    }
}

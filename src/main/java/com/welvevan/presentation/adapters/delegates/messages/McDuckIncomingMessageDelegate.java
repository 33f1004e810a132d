/*
 * Matches, builds and binds rows for McDuck messages from other senders, skipping those the
 * adapter's client sent. Each holder receives the adapter, and bind hands on the item along with
 * its payloads.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.McDuckMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class McDuckIncomingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, McDuckMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public McDuckIncomingMessageDelegate(BaseConversationAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {

        // Both conditions must hold. A McDuck message the client sent, or any non-McDuck message,
        // makes this return false, and the item is offered to the next delegate.
        return ChatMessageUtils.isMcDuckMessage(item) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected McDuckMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_mcduck_incoming, parent, false);

        return new McDuckMessageViewHolder(view, adapter);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, McDuckMessageViewHolder holder, List<Object> payloads) {
        // Payloads pass through as given. An empty list is RecyclerView's request for a full bind.
        holder.bind(item, payloads);
    }
}

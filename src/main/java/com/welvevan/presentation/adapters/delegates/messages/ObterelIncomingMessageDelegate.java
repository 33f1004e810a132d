package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.IncomingObterelMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

/**
 * Shows obterel messages that were not sent by the current client, using a obterel-specific
 * holder.
 */
public class ObterelIncomingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, IncomingObterelMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public ObterelIncomingMessageDelegate(BaseConversationAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {

        // Matches only when the obterel check passes and the message is not the client's own.
        // Any other combination falls through to later delegates.
        return ChatMessageUtils.isObterelMessage(item) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected IncomingObterelMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        // This inflates the crypto incoming layout, not a obterel one.
        // IncomingObterelMessageViewHolder therefore has to find its views in that layout, and any
        // change to the crypto layout also affects obterel rows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_crypto_incoming, parent, false);
        return new IncomingObterelMessageViewHolder(view, adapter);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, IncomingObterelMessageViewHolder holder, List<Object> payloads) {
        holder.bind(item, payloads);
    }
}

/*
 * Shows obterel messages sent by the current user. Matching needs both the obterel check and the
 * ownership check against the adapter's client. Each new holder also receives the adapter, and
 * each bind passes the item and payloads straight to it.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.ObterelMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

/**
 * Outgoing obterel messages. They reuse the assets outgoing layout but bind through
 * ObterelMessageViewHolder.
 */
public class ObterelOutgoingDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, ObterelMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public ObterelOutgoingDelegate(BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        return ChatMessageUtils.isObterelMessage(item) && ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, ObterelMessageViewHolder holder, List<Object> payloads) {
        holder.bind(item, payloads);
    }

    @Override
    protected ObterelMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        // Shares this layout with AssetsOutgoingDelegate, so a change to it affects both holders.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_assets_outgoing, parent, false);
        return new ObterelMessageViewHolder(v, adapter);
    }
}

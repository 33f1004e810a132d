/*
 * Picks chat messages that ChatMessageUtils reports as crypto messages sent by the current user,
 * judged against the adapter's client. Each match is shown with the assets-outgoing layout, and
 * all binding, partial updates included, is left to CryptoMessageViewHolder, which also receives
 * the adapter.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.CryptoMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class AssetsOutgoingDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, CryptoMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public AssetsOutgoingDelegate(BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Both checks must hold; a crypto message from another user is not matched here.
        return ChatMessageUtils.isCryptoMessage(item) && ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, CryptoMessageViewHolder holder, List<Object> payloads) {
        // Payloads pass through unchanged; under RecyclerView's contract an empty list means a
        // full rebind.
        holder.bind(item, payloads);
    }

    @Override
    protected CryptoMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_assets_outgoing, parent, false);
        return new CryptoMessageViewHolder(v, adapter);
    }
}

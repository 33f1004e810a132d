/*
 * Displays McDuck messages the user sent, meaning those ChatMessageUtils.isMcDuckMessage accepts
 * and isOwnTextMessage marks as own. Each new holder is built from the outgoing McDuck layout
 * together with the adapter, and each bind forwards the item and payloads.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.OutgoingMcDuckMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class McDuckOutgoingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, OutgoingMcDuckMessageViewHolder> {

    /**
     * Used by isForViewType for the sender check and given to each created holder.
     */
    private final BaseConversationAdapter adapter;

    public McDuckOutgoingMessageDelegate(
            BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Both checks must pass. A McDuck message that is not own is not matched by this delegate.
        return ChatMessageUtils.isMcDuckMessage(item)
                && ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, OutgoingMcDuckMessageViewHolder viewHolder, List<Object> payloads) {
        // Payloads are passed on as they are, so the holder may redraw only what changed.
        viewHolder.bind(item, payloads);
    }

    @Override
    protected OutgoingMcDuckMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_mcduck_outgoing, parent, false);
        // Each holder receives the adapter when it is built. The view is not attached here,
        // because RecyclerView does that.
        return new OutgoingMcDuckMessageViewHolder(v, adapter);
    }
}

/*
 * Displays location messages the user sent. It accepts only location items for which
 * isOwnTextMessage is true, so it never competes with the two incoming location delegates for the
 * same item. It inflates the outgoing location layout and forwards the item and payloads to the
 * holder.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.OutgoingLocationMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class LocationOutgoingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, OutgoingLocationMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public LocationOutgoingMessageDelegate(
            BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // This is the reverse of the incoming location checks. The sender test is required to be
        // true here.
        return ChatMessageUtils.isLocationMessage(item)
                && ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, OutgoingLocationMessageViewHolder viewHolder, List<Object> payloads) {
        // The holder gets the payload list unchanged. An empty list means a full rebind.
        viewHolder.bind(item, payloads);
    }

    @Override
    protected OutgoingLocationMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_location_outgoing, parent, false);
        // The adapter is passed in once, at creation. Later binds supply only the item.
        return new OutgoingLocationMessageViewHolder(v, adapter);
    }
}

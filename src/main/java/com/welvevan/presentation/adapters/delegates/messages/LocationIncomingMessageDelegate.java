/*
 * Displays location messages from other participants with the plain incoming location layout. The
 * check is the same as in LocationIncomingGroupMessageDelegate, so registration order decides
 * which of the two draws a given non-own location item. The holder gets the adapter at creation
 * and the item with payloads at bind.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.LocationMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class LocationIncomingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, LocationMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public LocationIncomingMessageDelegate(BaseConversationAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {

        // A location message passes only when isOwnTextMessage, given the adapter's
        // getTypiClient() value, returns false.
        return ChatMessageUtils.isLocationMessage(item) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected LocationMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent supplies layout params, and attachToRoot false leaves adding the view to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_location_incoming, parent, false);

        return new LocationMessageViewHolder(view, adapter);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, LocationMessageViewHolder holder, List<Object> payloads) {
        // Payloads are forwarded untouched. An empty list requests a full bind.
        holder.bind(item, payloads);
    }
}

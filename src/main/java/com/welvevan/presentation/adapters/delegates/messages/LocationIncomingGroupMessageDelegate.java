/*
 * Displays location messages from other participants with the group location layout. Its
 * isForViewType is word for word the same as LocationIncomingMessageDelegate's and has no
 * chat-type check. If both are registered, the one consulted first handles every non-own location
 * item. Binding forwards the item and payloads to a holder that was given the adapter.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.UserLocationMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class LocationIncomingGroupMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, UserLocationMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public LocationIncomingGroupMessageDelegate(
            BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // There is no group test. Any location message that is not own qualifies, in group and
        // one-to-one chats alike.
        return ChatMessageUtils.isLocationMessage(item)
                && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, UserLocationMessageViewHolder viewHolder, List<Object> payloads) {
        // Payloads go to the holder as they are, and no sender color is looked up for this kind.
        viewHolder.bind(item, payloads);
    }

    @Override
    protected UserLocationMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_location_incoming_group, parent, false);
        // The view is inflated without attaching it, because RecyclerView adds holder views
        // itself.
        return new UserLocationMessageViewHolder(v, adapter);
    }
}

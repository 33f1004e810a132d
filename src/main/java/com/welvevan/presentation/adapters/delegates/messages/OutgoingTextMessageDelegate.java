/*
 * Displays messages the user sent as outgoing text. The predicate tests only isOwnTextMessage,
 * with no check of message kind. So it accepts every own item, including images, files and
 * locations. Delegates that claim specific own kinds have to be consulted before this one, or it
 * will take their items.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.OutgoingTextMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class OutgoingTextMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, OutgoingTextMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public OutgoingTextMessageDelegate(
            BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Any item for which the sender check is true matches, whatever its message type.
        return ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, OutgoingTextMessageViewHolder viewHolder, List<Object> payloads) {
        // Binding uses the adapter's activity and the item. Payloads are ignored, so every bind
        // redraws the whole row.
        viewHolder.bind(adapter.getActivity(), item);
    }

    @Override
    protected OutgoingTextMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_text_outgoing, parent, false);
        // The holder gets the adapter once, at creation.
        return new OutgoingTextMessageViewHolder(v, adapter);
    }
}

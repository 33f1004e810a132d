/*
 * Acts as the fallback for incoming messages: it claims any message the adapter's client did not
 * send, whatever its type, and binds it with the adapter's activity.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.IncomingTextMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class IncomingTextMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, IncomingTextMessageViewHolder> {
    private final BaseConversationAdapter adapter;

    public IncomingTextMessageDelegate(BaseConversationAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {

        // There is no type check, so every incoming message matches. Because the first matching
        // delegate wins, this one must be consulted after the more specific incoming delegates or
        // it takes their items.
        return !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected IncomingTextMessageViewHolder onCreateViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_text_incoming, parent, false);
        return new IncomingTextMessageViewHolder(view, adapter);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, IncomingTextMessageViewHolder holder, List<Object> payloads) {

        // The payload list is dropped, and the holder gets the adapter's activity instead.
        holder.bind(adapter.getActivity(), item);
    }

}

/*
 * Selects, creates and binds rows for extra-service messages received from other parties,
 * rejecting those the adapter's client sent. Rows use the incoming extra layout, and each holder
 * gets the adapter here and the payload list on bind.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.ExtraMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class ExtraServiceIncomingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, ExtraMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public ExtraServiceIncomingMessageDelegate(BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {

        // The client is read from the adapter on every call, so the result follows whichever
        // client the adapter holds at that moment.
        return ChatMessageUtils.isExtraServiceMessage(item) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected ExtraMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_extra_incoming, parent, false);
        return new ExtraMessageViewHolder(view, adapter);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, ExtraMessageViewHolder holder, List<Object> payloads) {
        // Payloads are passed as given. An empty list is RecyclerView's signal for a full bind.
        holder.bind(item, payloads);
    }
}

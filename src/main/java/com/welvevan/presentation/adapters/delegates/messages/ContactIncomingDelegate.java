/*
 * Shows contact messages from other users with the group incoming contact layout. Selection uses
 * the same contact test as the outgoing contact delegate, with its ownership check negated, so
 * with the same adapter each contact message matches exactly one of the two. Binding, payloads
 * included, is left to UserContactMessageViewHolder.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.UserContactMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class ContactIncomingDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, UserContactMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public ContactIncomingDelegate(BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        return ChatMessageUtils.isContactMessage(item) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, UserContactMessageViewHolder holder, List<Object> payloads) {
        // Unlike the incoming audio and file rows, no sender colour is passed here.
        holder.bind(item, payloads);
    }

    @Override
    protected UserContactMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_contact_incoming_group, parent, false);
        return new UserContactMessageViewHolder(v, adapter);
    }
}

/*
 * Shows contact messages sent by the current user in the contact outgoing layout. It matches when
 * ChatMessageUtils reports a contact message owned by the adapter's client. Binding goes through
 * ContactMessageViewHolder, a different holder class from the incoming side's
 * UserContactMessageViewHolder.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.ContactMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class ContactOutgoingDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, ContactMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public ContactOutgoingDelegate(BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Same contact test as the incoming delegate, with the ownership check not negated.
        return ChatMessageUtils.isContactMessage(item) && ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, ContactMessageViewHolder holder, List<Object> payloads) {
        holder.bind(item, payloads);
    }

    @Override
    protected ContactMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_contact_outgoing, parent, false);
        return new ContactMessageViewHolder(v, adapter);
    }
}

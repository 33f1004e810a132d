/*
 * Picks, builds and binds list rows for contact messages that the adapter's client did not send.
 * The adapter is passed into each holder, and bind forwards the payload list so the holder
 * receives any partial-update data.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.IncomingContactMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class ContactIncomingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, IncomingContactMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public ContactIncomingMessageDelegate(BaseConversationAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {

        // Negating the ownership check is what makes this the incoming variant. A contact message
        // the client sent is not claimed here and goes to whichever delegate matches next.
        return ChatMessageUtils.isContactMessage(item) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected IncomingContactMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_contact_incoming, parent, false);

        return new IncomingContactMessageViewHolder(view, adapter);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, IncomingContactMessageViewHolder holder, List<Object> payloads) {
        holder.bind(item, payloads);
    }
}

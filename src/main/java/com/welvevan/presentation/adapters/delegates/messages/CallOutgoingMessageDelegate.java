/*
 * Selects, inflates and binds list rows for call messages that the adapter's client sent itself,
 * using the outgoing call layout.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.CallMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class CallOutgoingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, CallMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public CallOutgoingMessageDelegate(BaseConversationAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {

        // Both checks must pass. A call message the client did not send is left for another
        // delegate, since the AdapterDelegates manager hands each item to the first delegate whose
        // isForViewType returns true.
        return ChatMessageUtils.isCallMessage(item) && ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected CallMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_call_outgoing, parent, false);

        // The holder gets only its view and no adapter reference.
        return new CallMessageViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, CallMessageViewHolder holder, List<Object> payloads) {
        // Payloads are not passed on, so the holder is bound from the item alone.
        holder.bind(item);
    }
}

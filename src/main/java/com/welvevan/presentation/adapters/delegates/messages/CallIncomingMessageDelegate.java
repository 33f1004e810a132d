/*
 * Displays call messages that are not the user's own, using the incoming call layout. The adapter
 * is kept only for the isOwnTextMessage check, and binding gives the holder nothing but the item.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.IncomingCallMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class CallIncomingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, IncomingCallMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public CallIncomingMessageDelegate(
            BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Both parts must be true. A call message that counts as own falls through to another
        // delegate.
        return ChatMessageUtils.isCallMessage(item)
                && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, IncomingCallMessageViewHolder viewHolder, List<Object> payloads) {
        // Payloads are dropped, so a partial-change notification still rebinds the whole item.
        viewHolder.bind(item);
    }

    @Override
    protected IncomingCallMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating against the parent with attachToRoot false gives the view the parent's layout
        // params but does not attach it. RecyclerView adds holder views itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_call_incoming, parent, false);
        return new IncomingCallMessageViewHolder(v);
    }
}

/*
 * Displays messages of unknown kind from other participants with the plain incoming unknown
 * layout. Because its test is the same as UnknownIncomingGroupMessageDelegate's, registration
 * order decides which one handles a given item. Binding passes the adapter's activity and the
 * item.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.UnknownMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class UnknownIncomingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, UnknownMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public UnknownIncomingMessageDelegate(BaseConversationAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {

        // An unknown-kind message passes only when the sender check returns false.
        return ChatMessageUtils.isUnknownMessage(item) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected UnknownMessageViewHolder onCreateViewHolder(ViewGroup parent) {

        // The parent's params apply, but attaching the view is left to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_unknown_incoming, parent, false);
        return new UnknownMessageViewHolder(view, adapter);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, UnknownMessageViewHolder holder, List<Object> payloads) {

        // Payloads are not used here, so every bind, partial or not, redraws the full item.
        holder.bind(adapter.getActivity(), item);
    }
}

/*
 * Displays messages of unknown kind from other participants, colored per sender. Its predicate
 * matches exactly the same items as UnknownIncomingMessageDelegate's, with no chat-type test. When
 * both are registered, the one asked first draws every non-own unknown item. Binding uses the
 * adapter's activity and a color looked up by the sender's id.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.UserUnknownMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class UnknownIncomingGroupMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, UserUnknownMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public UnknownIncomingGroupMessageDelegate(
            BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Group and one-to-one chats are not told apart here. Only the unknown-kind test and the
        // sender test apply.
        return ChatMessageUtils.isUnknownMessage(item)
                && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, UserUnknownMessageViewHolder viewHolder, List<Object> payloads) {
        // The sender's user view model must be non-null for getId() to run. Payloads are ignored,
        // so a partial update redraws the whole row.
        viewHolder.bind(adapter.getActivity(), item, adapter.getUserColor(item.getUserViewModel().getId()));
    }

    @Override
    protected UserUnknownMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_unknown_incoming_group, parent, false);
        // The adapter is passed once, at creation. The activity and color come on each bind.
        return new UserUnknownMessageViewHolder(v, adapter);
    }
}

/*
 * Displays messages in group chats that do not count as own, tinted with a color looked up per
 * sender. The predicate checks only the chat type and the sender. So it also accepts non-own group
 * items of any other kind, and which delegate gets those depends on the order the delegates are
 * registered.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.common.models.ChatType;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.GroupIncomingTextMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class GroupIncomingTextMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, GroupIncomingTextMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public GroupIncomingTextMessageDelegate(
            BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // The chat type is compared by identity with ChatType.GROUP. A null chat type simply fails
        // the check.
        return item.getChatType() == ChatType.GROUP &&
                !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, GroupIncomingTextMessageViewHolder viewHolder, List<Object> payloads) {
        // The color comes from the adapter for the sender's id. getUserViewModel() must return
        // non-null for every group item this delegate binds. Payloads are not used, so every bind
        // is a full one.
        viewHolder.bind(adapter.getActivity(), item, adapter.getUserColor(item.getUserViewModel().getId()));
    }

    @Override
    protected GroupIncomingTextMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_text_incoming_group, parent, false);
        // The adapter is handed to the holder here. The activity and color come later, on each
        // bind.
        return new GroupIncomingTextMessageViewHolder(v, adapter);
    }
}

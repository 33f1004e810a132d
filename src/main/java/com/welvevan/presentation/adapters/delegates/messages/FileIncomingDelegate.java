/*
 * Shows file messages from other users with the group incoming file layout. The file action
 * listener is handed to each holder when it is created. On each bind the holder also gets the
 * adapter's colour for the sender, looked up by the sender's user id.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.UserFileMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class FileIncomingDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, UserFileMessageViewHolder> {

    private final BaseConversationAdapter adapter;
    /**
     * Set once in the constructor and shared by every holder this delegate creates.
     */
    private final BaseConversationAdapter.FileActionListener onFileItemClickListener;

    public FileIncomingDelegate(BaseConversationAdapter adapter, BaseConversationAdapter.FileActionListener onFileItemClickListener) {
        this.adapter = adapter;
        this.onFileItemClickListener = onFileItemClickListener;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Own file messages fail the negated ownership check and are not matched here.
        return ChatMessageUtils.isFileMessage(item) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, UserFileMessageViewHolder holder, List<Object> payloads) {
        // getUserViewModel() must be non-null here, since its id is read for the colour lookup.
        holder.bind(item, payloads, adapter.getUserColor(item.getUserViewModel().getId()));
    }

    @Override
    protected UserFileMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_file_incoming_group, parent, false);
        return new UserFileMessageViewHolder(v, adapter, onFileItemClickListener);
    }
}

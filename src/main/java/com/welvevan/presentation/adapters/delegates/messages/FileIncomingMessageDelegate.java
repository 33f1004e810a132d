/*
 * Chooses, creates and binds rows for file messages sent by someone other than the adapter's
 * client. The file-action listener given at construction goes into every holder together with the
 * adapter, so all incoming file rows share that one listener. Binding forwards the payload list to
 * the holder.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.IncomingFileMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class FileIncomingMessageDelegate extends AbsListItemAdapterDelegate<
        ChatMessageViewModel, ChatMessageViewModel, IncomingFileMessageViewHolder> {

    private final BaseConversationAdapter adapter;
    private final BaseConversationAdapter.FileActionListener onFileItemClickListener;

    public FileIncomingMessageDelegate(
            BaseConversationAdapter adapter,
            BaseConversationAdapter.FileActionListener onFileItemClickListener) {

        this.adapter = adapter;
        this.onFileItemClickListener = onFileItemClickListener;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // A file message the client sent fails the negated check and is left for a later delegate.
        return ChatMessageUtils.isFileMessage(item) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected IncomingFileMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_file_incoming, parent, false);
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself. The
        // parent is still passed so the layout's params are applied.
        return new IncomingFileMessageViewHolder(view, adapter, onFileItemClickListener);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, IncomingFileMessageViewHolder holder, List<Object> payloads) {
        holder.bind(item, payloads);
    }
}

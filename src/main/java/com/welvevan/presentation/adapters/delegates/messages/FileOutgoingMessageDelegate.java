/*
 * Displays file messages the user sent. isForViewType needs both a file message and a true
 * isOwnTextMessage result. The outgoing file layout is inflated once per new holder, and that
 * holder gets the shared adapter and the file action listener, which this class only passes along.
 * Binding forwards the item and any payloads.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.FileMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class FileOutgoingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, FileMessageViewHolder> {

    private final BaseConversationAdapter adapter;
    /**
     * Stored at construction and given to every holder this delegate creates. The delegate never
     * calls it itself.
     */
    private final BaseConversationAdapter.FileActionListener onFileItemClickListener;

    public FileOutgoingMessageDelegate(
            BaseConversationAdapter adapter,
            BaseConversationAdapter.FileActionListener onFileItemClickListener) {
        this.adapter = adapter;
        this.onFileItemClickListener = onFileItemClickListener;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Only own file messages match. Incoming ones fail the second check and need some other
        // delegate.
        return ChatMessageUtils.isFileMessage(item)
                && ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, FileMessageViewHolder viewHolder, List<Object> payloads) {
        // Payloads go straight to the holder. An empty list asks for a full bind.
        viewHolder.bind(item, payloads);
    }

    @Override
    protected FileMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the returned view itself. The parent
        // is still passed so the layout gets correct params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_file_outgoing, parent, false);
        return new FileMessageViewHolder(v, adapter, onFileItemClickListener);
    }
}

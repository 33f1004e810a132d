/*
 * Identifies, builds and binds rows for image messages that the adapter's client did not send. The
 * image click listener from the constructor and the adapter go into every holder created here, so
 * all incoming image rows share one listener. Binding forwards the payload list unchanged.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.IncomingImageMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class ImageIncomingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, IncomingImageMessageViewHolder> {

    private final BaseConversationAdapter adapter;
    private final BaseConversationAdapter.ImageClickListener onImageItemClickListener;

    public ImageIncomingMessageDelegate(
            BaseConversationAdapter adapter,
            BaseConversationAdapter.ImageClickListener onImageItemClickListener) {
        this.adapter = adapter;
        this.onImageItemClickListener = onImageItemClickListener;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Example: for an image message the client sent itself, the negated check is false, so
        // this delegate declines it and another one gets the chance.
        return ChatMessageUtils.isImageMessage(item) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected IncomingImageMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_image_incoming, parent, false);
        // A holder is created only when no recycled one is available. Later image items reuse it
        // through onBindViewHolder.
        return new IncomingImageMessageViewHolder(view, adapter, onImageItemClickListener);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, IncomingImageMessageViewHolder holder, List<Object> payloads) {
        holder.bind(item, payloads);
    }
}

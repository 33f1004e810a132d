/*
 * Displays image messages the user sent. It matches images for which isOwnTextMessage is true,
 * inflates the outgoing image layout for each new holder, and passes that holder the adapter and
 * the image click listener. Binding forwards the item with its payloads and no sender color,
 * unlike the incoming group image delegate.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.ImageMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class ImageOutgoingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, ImageMessageViewHolder> {

    private final BaseConversationAdapter adapter;
    /**
     * Not invoked here. It is given to every ImageMessageViewHolder this delegate creates.
     */
    private final BaseConversationAdapter.ImageClickListener onImageItemClickListener;

    public ImageOutgoingMessageDelegate(
            BaseConversationAdapter adapter,
            BaseConversationAdapter.ImageClickListener onImageItemClickListener) {
        this.adapter = adapter;
        this.onImageItemClickListener = onImageItemClickListener;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // This is the mirror of the incoming image checks. The same image fails there and passes
        // here when the sender test is true.
        return ChatMessageUtils.isImageMessage(item)
                && ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, ImageMessageViewHolder viewHolder, List<Object> payloads) {
        // Payloads pass through unchanged. An empty list means the holder redraws everything.
        viewHolder.bind(item, payloads);
    }

    @Override
    protected ImageMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_image_outgoing, parent, false);
        // The holder gets both the adapter and the click listener at creation. Bind calls never
        // replace them.
        return new ImageMessageViewHolder(v, adapter, onImageItemClickListener);
    }
}

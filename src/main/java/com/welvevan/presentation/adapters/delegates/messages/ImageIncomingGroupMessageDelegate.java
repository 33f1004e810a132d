/*
 * Displays image messages from other participants with a per-sender color. Despite the group
 * layout, isForViewType has no chat-type check. It matches the same items as any other delegate
 * that tests for a non-own image, so registration order decides which one draws them. The image
 * click listener is only stored here and passed to each new holder.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.UserImageMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class ImageIncomingGroupMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, UserImageMessageViewHolder> {

    private final BaseConversationAdapter adapter;
    /**
     * Kept for the lifetime of the delegate and handed to every UserImageMessageViewHolder it
     * creates.
     */
    private final BaseConversationAdapter.ImageClickListener onImageItemClickListener;

    public ImageIncomingGroupMessageDelegate(
            BaseConversationAdapter adapter,
            BaseConversationAdapter.ImageClickListener onImageItemClickListener) {
        this.adapter = adapter;
        this.onImageItemClickListener = onImageItemClickListener;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // The chat type is not examined. One-to-one and group images from others both pass this
        // test.
        return ChatMessageUtils.isImageMessage(item)
                && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, UserImageMessageViewHolder viewHolder, List<Object> payloads) {
        // The adapter looks up the color by the sender's id, so the item's user view model must be
        // present. Payloads are forwarded together with that color.
        viewHolder.bind(item, payloads, adapter.getUserColor(item.getUserViewModel().getId()));
    }

    @Override
    protected UserImageMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_image_incoming_group, parent, false);
        // Each holder gets the adapter and the click listener when it is created, not on later
        // binds.
        return new UserImageMessageViewHolder(v, adapter, onImageItemClickListener);
    }
}

/*
 * Displays video messages the user sent. It matches videos for which isOwnTextMessage is true, so
 * it is the own-sender counterpart of the two incoming video delegates. Each new holder is built
 * from the outgoing video layout with the adapter and an ImageClickListener, and binding forwards
 * the item and payloads.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.OutgoingVideoMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class VideoOutgoingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, OutgoingVideoMessageViewHolder> {

    private final BaseConversationAdapter adapter;
    /**
     * Held for the delegate's lifetime and passed into each OutgoingVideoMessageViewHolder. The
     * delegate does not call it.
     */
    private final BaseConversationAdapter.ImageClickListener onImageItemClickListener;

    public VideoOutgoingMessageDelegate(
            BaseConversationAdapter adapter,
            BaseConversationAdapter.ImageClickListener onImageItemClickListener) {
        this.adapter = adapter;
        this.onImageItemClickListener = onImageItemClickListener;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Both checks are required. A video that is not own fails here and is left to the incoming
        // delegates.
        return ChatMessageUtils.isVideoMessage(item)
                && ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, OutgoingVideoMessageViewHolder viewHolder, List<Object> payloads) {
        // The holder receives payloads as they are and decides what to redraw, with no sender
        // color.
        viewHolder.bind(item, payloads);
    }

    @Override
    protected OutgoingVideoMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_video_outgoing, parent, false);
        // The adapter and listener are fixed per holder at creation time.
        return new OutgoingVideoMessageViewHolder(v, adapter, onImageItemClickListener);
    }
}

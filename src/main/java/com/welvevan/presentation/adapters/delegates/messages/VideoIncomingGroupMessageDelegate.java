/*
 * Displays video messages from other participants, passing each holder the adapter and the same
 * ImageClickListener type the image delegates use. Its isForViewType has no chat-type check and
 * matches the same items as VideoIncomingMessageDelegate. If both are registered, registration
 * order decides which one draws them. Binding adds a color looked up by the sender's id.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.UserVideoMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class VideoIncomingGroupMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, UserVideoMessageViewHolder> {

    private final BaseConversationAdapter adapter;
    /**
     * This is an ImageClickListener even though the items are videos. It is stored here and given
     * to each created holder.
     */
    private final BaseConversationAdapter.ImageClickListener onImageItemClickListener;

    public VideoIncomingGroupMessageDelegate(
            BaseConversationAdapter adapter,
            BaseConversationAdapter.ImageClickListener onImageItemClickListener) {
        this.adapter = adapter;
        this.onImageItemClickListener = onImageItemClickListener;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Any video message from another participant qualifies, in a group or in a one-to-one
        // chat.
        return ChatMessageUtils.isVideoMessage(item)
                && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, UserVideoMessageViewHolder viewHolder, List<Object> payloads) {
        // The sender color needs getUserViewModel() to be non-null. Payloads are passed on
        // alongside it.
        viewHolder.bind(item, payloads, adapter.getUserColor(item.getUserViewModel().getId()));
    }

    @Override
    protected UserVideoMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_video_incoming_group, parent, false);
        // The listener and adapter reach the holder only here, at creation.
        return new UserVideoMessageViewHolder(v, adapter, onImageItemClickListener);
    }
}

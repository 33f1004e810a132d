/*
 * Displays video messages from other participants with the plain incoming video layout. It accepts
 * the same items as VideoIncomingGroupMessageDelegate, so registration order decides which one is
 * used. It hands new holders the adapter and an ImageClickListener, and binding forwards the item
 * and payloads without any sender color.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.VideoMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class VideoIncomingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, VideoMessageViewHolder> {

    private final BaseConversationAdapter adapter;
    /**
     * This is the image click listener type, reused for video holders. The delegate never calls
     * it.
     */
    private final BaseConversationAdapter.ImageClickListener onImageItemClickListener;

    public VideoIncomingMessageDelegate(
            BaseConversationAdapter adapter,
            BaseConversationAdapter.ImageClickListener onImageItemClickListener) {
        this.adapter = adapter;
        this.onImageItemClickListener = onImageItemClickListener;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {

        // A video message passes only when the sender check with the adapter's getTypiClient()
        // value is false.
        return ChatMessageUtils.isVideoMessage(item) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected VideoMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating without attaching lets RecyclerView add the view itself while keeping the
        // parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_video_incoming, parent, false);

        return new VideoMessageViewHolder(view, adapter, onImageItemClickListener);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, VideoMessageViewHolder holder, List<Object> payloads) {
        // Payloads are forwarded unchanged. An empty list asks for a full bind.
        holder.bind(item, payloads);
    }
}

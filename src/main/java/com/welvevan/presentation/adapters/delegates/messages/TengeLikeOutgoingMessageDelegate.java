/*
 * Displays TengeLike messages the user sent. An item is claimed only when
 * ChatMessageUtils.isTengeLikeMessage and isOwnTextMessage are both true. The outgoing TengeLike
 * layout is inflated for each new holder with the adapter, and binding forwards the item and
 * payloads.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.OutgoingTengeLikeMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class TengeLikeOutgoingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, OutgoingTengeLikeMessageViewHolder> {

    /**
     * Needed for the getTypiClient() value in isForViewType and passed to every holder.
     */
    private final BaseConversationAdapter adapter;

    public TengeLikeOutgoingMessageDelegate(
            BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Both must be true. A TengeLike item that is not own is not handled by this class.
        return ChatMessageUtils.isTengeLikeMessage(item)
                && ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, OutgoingTengeLikeMessageViewHolder viewHolder, List<Object> payloads) {
        // Payloads reach the holder as they are. An empty list means a full bind.
        viewHolder.bind(item, payloads);
    }

    @Override
    protected OutgoingTengeLikeMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_tenge_like_outgoing, parent, false);
        // The layout is inflated against the parent for its params but is not attached, because
        // RecyclerView adds the view itself.
        return new OutgoingTengeLikeMessageViewHolder(v, adapter);
    }
}

/*
 * Picks, creates and binds rows for TengeLike messages that did not come from the adapter's
 * client, using the incoming TengeLike layout. The adapter goes into each holder, and bind
 * forwards the payload list.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.TengeLikeMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class TengeLikeIncomingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, TengeLikeMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public TengeLikeIncomingMessageDelegate(BaseConversationAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {

        // The type test runs first, and only when it passes is the client fetched from the adapter
        // for the negated ownership test.
        return ChatMessageUtils.isTengeLikeMessage(item) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected TengeLikeMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_tenge_like_incoming, parent, false);

        return new TengeLikeMessageViewHolder(view, adapter);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, TengeLikeMessageViewHolder holder, List<Object> payloads) {
        // Runs for every item this delegate claims, including on recycled holders, so everything
        // shown must be set from the item here.
        holder.bind(item, payloads);
    }
}

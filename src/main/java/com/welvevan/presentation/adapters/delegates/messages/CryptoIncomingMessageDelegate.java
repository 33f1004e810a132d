/*
 * Matches, creates and binds rows for crypto messages that did not come from the adapter's client,
 * inflating the incoming crypto layout. The adapter is handed to each holder, and the bind step
 * forwards payloads untouched.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.IncomingCryptoMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class CryptoIncomingMessageDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, IncomingCryptoMessageViewHolder> {

    private final BaseConversationAdapter adapter;

    public CryptoIncomingMessageDelegate(BaseConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {

        // The type check runs first and the ownership check is negated, so only incoming crypto
        // messages match. Crypto messages the client sent are offered to later delegates.
        return ChatMessageUtils.isCryptoMessage(item) && !ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), item);
    }

    @Override
    protected IncomingCryptoMessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_crypto_incoming, parent, false);

        // One holder is made per inflated view and reused for later crypto items, so anything that
        // depends on the item belongs in bind, not here.
        return new IncomingCryptoMessageViewHolder(view, adapter);
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, IncomingCryptoMessageViewHolder holder, List<Object> payloads) {
        holder.bind(item, payloads);
    }
}

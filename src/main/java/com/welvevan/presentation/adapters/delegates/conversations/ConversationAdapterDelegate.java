/*
 * Renders every Conversation in the list as a list_item_chat row through ConversationViewHolder,
 * which receives the ConversationListAdapter when it is created. Binding chooses between a full
 * redraw and a partial one driven by the RecyclerView payloads.
 */
package com.welvevan.presentation.adapters.delegates.conversations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvevan.R;
import com.welvevan.data.models.Conversation;
import com.welvevan.AppSession;
import com.welvevan.presentation.adapters.ConversationListAdapter;
import com.welvevan.presentation.holders.ConversationViewHolder;

import java.util.List;

public class ConversationAdapterDelegate extends com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate<Conversation, Conversation, ConversationViewHolder> {
    private final ConversationListAdapter adapter;
    protected AppSession client;

    public ConversationAdapterDelegate(ConversationListAdapter adapter,
                                       AppSession client) {
        this.adapter = adapter;
        this.client = client;
    }

    @Override
    protected void onBindViewHolder(@NonNull Conversation conversation, @NonNull ConversationViewHolder holder, List<Object> payloads) {
        // An empty payload list means a plain bind or a full change, so the whole row is redrawn;
        // otherwise the payloads sent with the change notification are handed to the holder for a
        // partial redraw.
        if (payloads.isEmpty()) {
            holder.drawFullConversation(conversation);
        } else {
            holder.drawPartialConversation(conversation, payloads);
        }
    }

    @NonNull
    @Override
    protected ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater i = LayoutInflater.from(parent.getContext());
        View v = i.inflate(R.layout.list_item_chat, parent, false);

        return new ConversationViewHolder(v, adapter);
    }

    @Override
    protected boolean isForViewType(@NonNull Conversation item, @NonNull List<Conversation> items, int position) {
        // Accepts every item, so this delegate handles every position it is asked about.
        return true;
    }
}

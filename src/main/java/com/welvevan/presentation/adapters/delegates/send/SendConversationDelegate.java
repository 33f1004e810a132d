/*
 * Renders inbox list rows whose wrapped item is a Conversation. The delegate manager asks
 * isForViewType, creates a ConversationSendViewHolder over the chat row layout, then binds it
 * either fully or partially. The InboxAdapter given to the constructor is handed to every holder
 * this delegate creates.
 */
package com.welvevan.presentation.adapters.delegates.send;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.Conversation;
import com.welvevan.presentation.adapters.InboxAdapter;
import com.welvevan.presentation.holders.ListItem;
import com.welvevan.presentation.holders.send.ConversationSendViewHolder;

import java.util.List;

public class SendConversationDelegate extends AbsListItemAdapterDelegate<ListItem, ListItem, ConversationSendViewHolder> {
    private InboxAdapter adapter;

    public SendConversationDelegate(InboxAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ListItem item,
                                    List<ListItem> items,
                                    int position) {
        // Tests the wrapped item, not the ListItem itself, so the header flag is not checked here.
        return item.getItem() instanceof Conversation;
    }

    @Override
    protected void onBindViewHolder(ListItem item,
                                    ConversationSendViewHolder holder,
                                    List<Object> payloads) {
        // RecyclerView passes an empty payload list for a full bind and the payloads from
        // notifyItemChanged otherwise, which lets the holder redraw only what changed.
        if(payloads.isEmpty())
            holder.drawFullConversation((Conversation) item.getItem());
        else
            holder.drawPartialConversation((Conversation) item.getItem(), payloads);
    }

    @Override
    protected ConversationSendViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chat, parent, false);
        return new ConversationSendViewHolder(view, adapter);
    }
}

/*
 * Renders send list rows whose wrapped item is a UserViewModel, creating a UserSendViewHolder over
 * the user row layout and passing it the InboxAdapter from the constructor.
 */
package com.welvevan.presentation.adapters.delegates.send;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.InboxAdapter;
import com.welvevan.presentation.holders.ListItem;
import com.welvevan.presentation.holders.send.UserSendViewHolder;

import java.util.List;

public class SendUserDelegate extends AbsListItemAdapterDelegate<ListItem, ListItem, UserSendViewHolder> {
    private InboxAdapter adapter;

    public SendUserDelegate(InboxAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(ListItem item,
                                    List<ListItem> items,
                                    int position) {
        return item.getItem() instanceof UserViewModel;
    }

    @Override
    protected void onBindViewHolder(ListItem item,
                                    UserSendViewHolder holder,
                                    List<Object> payloads) {
        // An empty payload list means a full bind; otherwise the holder gets the payloads from
        // notifyItemChanged so it can redraw only the affected parts.
        if(payloads.isEmpty())
            holder.drawFullUser((UserViewModel) item.getItem());
        else
            holder.drawPartialUser((UserViewModel) item.getItem(), payloads);
    }

    @Override
    protected UserSendViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user, parent, false);
        return new UserSendViewHolder(view, adapter);
    }
}

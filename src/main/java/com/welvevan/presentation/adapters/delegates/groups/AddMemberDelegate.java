/*
 * Renders the action row of a group member list. The delegate matches on type alone, inflates the
 * add-group action layout into an ActionViewHolder, and on bind shows the item's string form and
 * wires the row to the adapter's action stream.
 */
package com.welvevan.presentation.adapters.delegates.groups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.MenuItem;
import com.welvevan.presentation.adapters.GroupMemberAdapter;
import com.welvevan.presentation.holders.GroupAction;
import com.welvevan.presentation.holders.ActionViewHolder;

import java.util.List;

/**
 * Adapter delegate for the "add member" action row in a group member list. It claims every
 * MenuItem item and reports clicks through the owning adapter.
 */
public class AddMemberDelegate extends AbsListItemAdapterDelegate<MenuItem, Object, ActionViewHolder> {

    /**
     * Owning adapter; only its action click stream is used, to publish taps.
     */
    private final GroupMemberAdapter adapter;

    public AddMemberDelegate(GroupMemberAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(Object item, List<Object> items, int position) {
        return item instanceof MenuItem;
    }

    @Override
    protected void onBindViewHolder(MenuItem item, ActionViewHolder holder, List<Object> payloads) {
        // The label comes from the MenuItem's toString, so the row shows whatever that returns.
        holder.actionText.setText(item.toString());
        // The emitted value is always GroupAction.ADD_MEMBER whichever MenuItem was bound, so
        // every row this delegate handles acts as add-member. The listener is replaced on each
        // bind, so a recycled view does not keep an earlier one.
        holder.itemView.setOnClickListener(v -> adapter.getActionClickEvents().onNext(GroupAction.ADD_MEMBER));
    }

    @Override
    protected ActionViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_action_add_group, parent, false);
        return new ActionViewHolder(v);
    }
}

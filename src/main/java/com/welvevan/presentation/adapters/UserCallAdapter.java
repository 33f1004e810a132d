/*
 * Keeps a call log list sorted newest first and applies updates to single calls as animated diffs
 * instead of full redraws. initItems replaces everything and redraws. upsertCall copies the list,
 * replaces or inserts the call by id, re-sorts it with DateDescendingComparator, diffs old against
 * new with CallsDiffCallback and dispatches the changes. The layout manager is held so the view
 * can stay at the top when a new call arrives.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.presentation.adapters.groups.DateDescendingComparator;
import com.welvevan.presentation.holders.UserCallViewHolder;

import diff.CallsDiffCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserCallAdapter extends RecyclerView.Adapter<UserCallViewHolder> {

    private final Context context;
    private final LinearLayoutManager layoutManager;

    private List<CallLogItem> items;

    public UserCallAdapter(Context context, LinearLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;

        items = new ArrayList<>();
    }

    /**
     * Linear search by id that returns the first match or -1.
     */
    private int getIndex(String id, List<CallLogItem> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(id)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so any change made through it needs a matching
     * notify call.
     */
    public List<CallLogItem> getItems() {
        return items;
    }

    /**
     * The given order is kept as is; only upsertCall sorts.
     */
    public void initItems(List<CallLogItem> callLogItems) {
        items.clear();
        items.addAll(callLogItems);
        notifyDataSetChanged();
    }

    public void upsertCall(CallLogItem model) {
        // Changes go to a copy so the diff can compare the old list with the new one.
        List<CallLogItem> newItems = new ArrayList<>(items);
        final int currentIndex = getIndex(model.getId(), newItems);
        
        if (currentIndex >= 0) {
            newItems.set(currentIndex, model);
        } else {
            // Inserting at 0 is only provisional; the sort that follows sets the final position.
            newItems.add(0, model);
        }

        Collections.sort(newItems, new DateDescendingComparator());
        // The diff needs both lists, so it is computed before items is overwritten.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CallsDiffCallback(items, newItems));

        // items is replaced before dispatching, so the adapter's count already matches the new
        // list when RecyclerView applies the updates.
        items.clear();
        items.addAll(newItems);

        // Read before dispatching, because an insert at the top shifts which row is the first
        // fully visible one.
        int fCompleteVisible = layoutManager.findFirstCompletelyVisibleItemPosition();

        diffResult.dispatchUpdatesTo(this);

        // Keep the list pinned to the top if it was already there
        if (fCompleteVisible == 0) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void onBindViewHolder(UserCallViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public UserCallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_item_user_call, parent, false);
        return new UserCallViewHolder(v);
    }
}

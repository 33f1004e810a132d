/*
 * Shows a paged list of users who reacted to a photo, followed by one loading row. Pages are
 * appended through addItems. Its completed flag, or a call to loadDataError, tells the loading row
 * how to draw itself, and that row is present even when the list is empty.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.StoryView;
import com.welvevan.data.models.UserReaction;
import com.welvevan.presentation.holders.LoadingViewHolder;
import com.welvevan.presentation.holders.PhotoReactedUserViewHolder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

public class ReactedUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The loading type is used only for the position just past the last reaction.
     */
    private final int VIEW_TYPE_WATCH = 1;
    private final int VIEW_TYPE_LOAD_MORE = 99;

    private Context context;
    private List<UserReaction> models;
    private PublishSubject<StoryView> itemClickEvents;

    private boolean completed;

    public ReactedUsersAdapter(Context context) {
        this.context = context;
        this.models = new ArrayList<>();
    }

    /**
     * Appends a page, overwrites completed with this page's value, then redraws the whole list.
     */
    public void addItems(List<UserReaction> items, boolean completed) {
        this.completed = completed;
        this.models.addAll(items);
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        // Counts one extra row for the loading footer: 5 reactions give a count of 6, with
        // positions 0 to 4 as reactions and 5 as the footer.
        return models.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == models.size()) {
            return VIEW_TYPE_LOAD_MORE;
        } else {
            return VIEW_TYPE_WATCH;
        }
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * Rebinds the footer with completed set to true and keeps the rows already loaded.
     */
    public void loadDataError() {
        completed = true;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is handled first because its position equals models.size(), where there is no
        // model to read.
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind(new Object(), isCompleted());
            return;
        }

        final UserReaction model = models.get(position);
        if (holder instanceof PhotoReactedUserViewHolder) {
            ((PhotoReactedUserViewHolder) holder).bind(model);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type that getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_WATCH:
                holder = new PhotoReactedUserViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_photo_reacted_user, parent, false), this);
                break;

            case VIEW_TYPE_LOAD_MORE:
                holder = new LoadingViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_header_load_more, parent, false));
                break;
        }

        return holder;
    }
}

/*
 * Binds non-null UserViewModel items to selectable user rows in an adapter-delegates list. Rows
 * are inflated from list_item_user_selectable and their views bound by ButterKnife into
 * SelectableUserViewHolder. Each bind reads the owning FilterableUserAdapter's search string,
 * selected ids and click events, so the adapter's state decides the highlight, the selection mark
 * and where clicks go. The activity supplies avatar placeholders and the status text and colour.
 */
package com.welvevan.presentation.adapters.delegates;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.FilterableUserAdapter;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.TextHighlighter;
import com.welvevan.utils.UserStatusUtils;

import java.util.List;

public class UserListItemAdapterDelegate extends com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate<UserViewModel, UserViewModel, UserListItemAdapterDelegate.SelectableUserViewHolder> {

    private Activity activity;
    private final FilterableUserAdapter adapter;

    public UserListItemAdapterDelegate(Activity activity, FilterableUserAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * With a thumbnail, the placeholder is handed to ImageLoader together with the thumbnail;
     * without one, the placeholder itself becomes the image.
     */
    private void assignUserAvatar(UserViewModel item, UserListItemAdapterDelegate.SelectableUserViewHolder viewHolder) {
        if (item.getAvatarThumb() != null) {
            ImageLoader.loadCircleAvatar(viewHolder.icon,
                    AvatarPlaceholders.getPlaceholder(activity, item),
                    item.getAvatarThumb());
        } else
            viewHolder.icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(activity, item));
    }

    @Override
    protected boolean isForViewType(@NonNull UserViewModel item, @NonNull List<UserViewModel> items, int position) {
        // Claims every position whose element is non-null.
        return items.get(position) != null;
    }

    @Override
    protected void onBindViewHolder(@NonNull UserViewModel item, @NonNull SelectableUserViewHolder viewHolder, @NonNull List<Object> payloads) {
        assignUserAvatar(item, viewHolder);
        // Highlights the adapter's current search string within the text from
        // ChatUtils.getFullNameOrId.
        viewHolder.name.setText(TextHighlighter.highlightText(adapter.getSearchString(), ChatUtils.getFullNameOrId(item)));

        viewHolder.status.setText(UserStatusUtils.getUserStatus(activity, item));
        viewHolder.status.setTextColor(UserStatusUtils.getUserStatusColor(activity, item));

        // Visibility is set on every bind, in both directions, because recycled holders keep the
        // previous row's state; INVISIBLE rather than GONE keeps the row's layout the same.
        int imageVisibility = View.INVISIBLE;
        if (adapter.getSelected().contains(item.getId()))
            imageVisibility = View.VISIBLE;
        viewHolder.selectedImage.setVisibility(imageVisibility);

        // The listener is replaced on each bind, so a recycled row emits its current item through
        // the adapter's click events.
        viewHolder.itemView.setOnClickListener(v -> adapter.getClickEvents().onNext(item));
    }

    @NonNull
    @Override
    protected SelectableUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_selectable,
                parent, false);

        return new SelectableUserViewHolder(v);
    }

    static class SelectableUserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.status)
        TextView status;

        @BindView(R.id.selected_image)
        ImageView selectedImage;

        SelectableUserViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields, so the views are ready before onBindViewHolder
            // runs.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows an alphabetical, searchable user list backed by GroupedUserList, drawing a name's first
 * letter only on the first row of each letter group. getFilter creates a UserFilter once; it
 * matches names against the search text off the main thread and swaps a new GroupedUserList into
 * wrapper. searchString drives the highlighting in rows bound after that. Row taps go out through
 * userEvents, exposed as an Observable.
 */
package com.welvevan.presentation.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.groups.GroupedUserList;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.presentation.holders.ListItem;
import com.welvevan.presentation.holders.UserViewHolder;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.TextHighlighter;
import com.welvevan.utils.UserStatusUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class UserAdapter extends RecyclerView.Adapter implements Filterable {

    private static final int VIEW_TYPE_USER = 0;

    private final Activity activity;
    private UserFilter filter;
    /**
     * The list currently shown; filter results replace it, while the filter keeps the list given
     * at construction as its source.
     */
    GroupedUserList wrapper;
    /**
     * The lowercased, trimmed query set by the filter, used to highlight matches in names.
     */
    String searchString;

    private PublishSubject<UserViewModel> userEvents = PublishSubject.create();

    public UserAdapter(Activity activity, GroupedUserList wrapper) {
        this.activity = activity;
        this.wrapper = wrapper;
    }

    /**
     * Position 0 always starts a group; any other row starts one when its first letter differs,
     * ignoring case, from the row above. For example, "anna" after "Alex" is not a header, but
     * "Bob" after "Alex" is. Every item must be a UserViewModel with a non-empty display name, or
     * the cast or charAt(0) fails.
     */
    private Boolean isHeader(int position) {
        if (position == 0) {
            return true;
        } else {
            UserViewModel firstUser = (UserViewModel) wrapper.get(position - 1).getItem();
            UserViewModel secondUser = (UserViewModel) wrapper.get(position).getItem();
            char lastChar = ChatUtils.getFullNameOrId(firstUser).charAt(0);
            char firstChar = ChatUtils.getFullNameOrId(secondUser).charAt(0);

            return !isSameChar(lastChar, firstChar);
        }
    }

    private Boolean isSameChar(char a, char b) {
        // Both letters are lowercased first, so 'a' and 'A' count as the same group.
        if (Character.toLowerCase(a) == Character.toLowerCase(b)) {
            return true;
        }

        return false;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so the filter always searches the constructor's list even after
        // wrapper has been replaced by results.
        if (filter == null) {
            filter = new UserFilter(this, wrapper);
        }

        return filter;
    }

    @Override
    public int getItemCount() {
        return wrapper.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        UserViewModel user = (UserViewModel) wrapper.get(position).getItem();
        UserViewHolder uH = (UserViewHolder) holder;

        // The letter is always set. INVISIBLE, unlike GONE, keeps its space, so names stay aligned
        // whether or not the letter shows.
        uH.index.setText(String.valueOf(ChatUtils.getFullNameOrId(user).charAt(0)));
        if (isHeader(position)) {
            uH.index.setVisibility(View.VISIBLE);
        } else {
            uH.index.setVisibility(View.INVISIBLE);
        }
        // Highlights the current search text inside the display name.
        uH.name.setText(TextHighlighter.highlightText(searchString, ChatUtils.getFullNameOrId(user)));

        holder.itemView.setOnClickListener(v -> userEvents.onNext(user));

        uH.status.setText(UserStatusUtils.getUserStatus(activity, user));
        uH.status.setTextColor(UserStatusUtils.getUserStatusColor(activity, user));

        if (user.getAvatarThumb() != null) {
            ImageLoader.loadCircleAvatar(
                    uH.icon,
                    AvatarPlaceholders.getPlaceholder(activity, user),
                    user.getAvatarThumb()
            );
        } else {
            uH.icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(activity, user));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_USER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_labeled, parent, false);
        return new UserViewHolder(v);
    }

    public Observable<UserViewModel> onListItemClick() {
        return userEvents;
    }

    /**
     * Filters against the list given at construction. Each run fills a new output list, so the
     * previous result is left as it was.
     */
    private static class UserFilter extends Filter {

        private final UserAdapter adapter;

        /**
         * The unfiltered list from construction; every query is matched against it, so widening a
         * query can bring back rows.
         */
        private final GroupedUserList originalList;

        UserFilter(UserAdapter adapter, GroupedUserList originalList) {
            this.adapter = adapter;
            this.originalList = originalList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Filtering runs on a background thread, while publishResults assigns the result list
            // to the adapter. Each run therefore fills its own list, not the one on screen.
            final GroupedUserList filteredList = new GroupedUserList();
            final FilterResults results = new FilterResults();
            // This is set on the filtering thread before the results are published, so rows bound
            // after publishResults highlight the new query.
            adapter.searchString = constraint.toString().toLowerCase().trim();

            // An empty query copies every original item into a new list without regrouping it.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();
                List<UserViewModel> filteredUsers = new ArrayList<>();

                // Only UserViewModel entries are matched; any other kind of item is dropped. A
                // match is a substring of the lowercased, trimmed name, so "an" matches both
                // "Joanna" and "Anton".
                for (ListItem listItem : originalList) {
                    if (listItem.getItem() instanceof UserViewModel) {
                        UserViewModel user = (UserViewModel) listItem.getItem();

                        if (ChatUtils.getFullNameOrId(user).toLowerCase().trim().contains(filterPattern)) {
                            filteredUsers.add(user);
                        }
                    }

                }

                // This runs once, after the loop has collected every match.
                filteredList.addUsers(filteredUsers);

                // build runs only for a non-empty query, after the matching users have been added.
                filteredList.build();
            }

            results.values = filteredList;
            // count is the size of the new list, including anything build added.
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // publishResults runs on the UI thread; swapping wrapper changes what getItemCount and
            // onBindViewHolder read, and the full redraw shows the new rows.
            adapter.wrapper = (GroupedUserList) results.values;
            adapter.notifyDataSetChanged();
        }
    }
}

/*
 * Shows users sorted by UserOnlineComparator, searchable through Android's Filter, with a list of
 * selected keys. addUsers sorts and installs a list and drops the cached filter. getFilter builds
 * a UserFilter bound to whatever items is at that moment; matching runs in performFiltering on a
 * worker thread, and publishResults swaps the adapter's items for the matches. The last search,
 * lowercased and trimmed, is left in searchString, and updateUser replaces and re-sorts a user
 * within the list currently shown.
 */
package com.welvevan.presentation.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Filter;
import android.widget.Filterable;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.delegates.UserListItemAdapterDelegate;
import com.welvevan.presentation.adapters.groups.UserOnlineComparator;
import com.welvevan.utils.ChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

public class FilterableUserAdapter extends ListDelegationAdapter<List<UserViewModel>>
        implements Filterable {

    public final static String TAG = FilterableUserAdapter.class.getSimpleName();

    private PublishSubject<UserViewModel> onUserClick = PublishSubject.create();

    private Activity activity;
    private UserFilter filter;
    /**
     * Keys of selected users, as strings. Duplicates are allowed, and unselectUser removes only
     * the first match.
     */
    private final List<String> selected;
    private UserOnlineComparator userComparator;

    String searchString;

    public FilterableUserAdapter(Activity activity) {
        this.activity = activity;
        setItems(new ArrayList<>());
        delegatesManager.addDelegate(new UserListItemAdapterDelegate(activity, this));
        selected = new ArrayList<>();
        userComparator = new UserOnlineComparator();
    }

    /**
     * Linear search by id. Entries where either id is null are logged and skipped, and -1 means no
     * match.
     */
    private int getUserIndex(UserViewModel user) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).getId() != null && user.getId() != null) {
                if (getItems().get(i).getId().equals(user.getId())) {
                    return i;
                }
            } else {
                Log.e(TAG, "Possible null pointer");
            }
        }
        return -1;
    }

    public void addUsers(List<UserViewModel> users) {
        // Sorts the caller's list in place and keeps that list itself as items.
        Collections.sort(users, userComparator);
        setItems(users);
        // The next search makes a filter on this list, not on the one it replaces.
        filter = null;
        notifyDataSetChanged();
    }

    public PublishSubject<UserViewModel> getClickEvents() {
        return onUserClick;
    }

    public Context getContext() {
        return activity;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            // The filter keeps the list present at creation; addUsers drops it with the list it
            // replaces.
            filter = new UserFilter(this, items);
        }
        return filter;
    }

    public String getSearchString() {
        return searchString;
    }

    public List<String> getSelected() {
        return selected;
    }

    public void selectUser(String position, UserViewModel user) {
        // Adds the key even if it is already present, then redraws every row.
        selected.add(position);
        notifyDataSetChanged();
    }

    public void unselectUser(String position, UserViewModel user) {
        // List.remove(Object) applies because the key is a String, so it removes the first
        // occurrence. An absent key leaves the list unchanged but still triggers a redraw.
        selected.remove(position);
        notifyDataSetChanged();
    }

    public void updateUser(UserViewModel user) {
        int index = getUserIndex(user);
        if (index >= 0) {
            // Works on items, which after a search is the filtered list from publishResults, so
            // the user must be among the current matches to be updated.
            items.set(index, user);
            Collections.sort(items, userComparator);
            notifyDataSetChanged();
        }
    }

    private static class UserFilter extends Filter {
        private final FilterableUserAdapter adapter;

        /**
         * The list present when the filter was made. Every search starts from it, so clearing the
         * search brings all of it back.
         */
        private final List<UserViewModel> originalList;

        private List<UserViewModel> filteredList;

        UserFilter(FilterableUserAdapter adapter, List<UserViewModel> originalList) {
            this.adapter = adapter;
            this.originalList = originalList;
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Each run fills a new list: the one handed out earlier may be the adapter's items, which
            // only publishResults, on the main thread, replaces.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // Stored for the adapter before matching, lowercased and trimmed like the pattern
            // below.
            adapter.searchString = charSequence.toString().toLowerCase().trim();

            // Empty text keeps everyone. Text of only spaces trims to "", and since every string
            // contains "", it also keeps everyone. Otherwise "Ann", for example, keeps a user
            // whose full name or id lowercases to "joanne".
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                String filterPattern = charSequence.toString().toLowerCase().trim();

                for (final UserViewModel user : originalList) {
                    if (ChatUtils.getFullNameOrId(user).toLowerCase().trim().contains(filterPattern)) {
                        filteredList.add(user);
                    }
                }
            }

            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the main thread and replaces items outright, so the adapter then shows only
            // the matches.
            adapter.items = (List) filterResults.values;
            adapter.notifyDataSetChanged();
        }
    }
}

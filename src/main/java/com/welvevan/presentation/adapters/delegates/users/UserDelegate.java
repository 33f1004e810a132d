/*
 * Renders UserViewModel entries of the users list: it creates a UserViewHolder over the user row
 * layout with the shared UsersAdapter, and binds each user together with its payloads.
 */
package com.welvevan.presentation.adapters.delegates.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.BaseModel;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.UsersAdapter;
import com.welvevan.presentation.holders.UserViewHolder;

import java.util.List;

/**
 * Delegate for UserViewModel entries in a mixed BaseModel list; the holder keeps the adapter given at
 * creation.
 */
public class UserDelegate extends AbsListItemAdapterDelegate<UserViewModel, BaseModel, UserViewHolder> {

    private final UsersAdapter adapter;

    public UserDelegate(UsersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(BaseModel item,
                                    List<BaseModel> items,
                                    int position) {
        // Matches by the item's own type; AbsListItemAdapterDelegate then casts it to
        // UserViewModel before onBindViewHolder runs.
        return item instanceof UserViewModel;
    }

    @Override
    protected void onBindViewHolder(UserViewModel item,
                                    UserViewHolder holder,
                                    List<Object> payloads) {
        // Payloads go to the holder unchanged, so an empty list and a partial update are told
        // apart there.
        holder.bind(item, payloads);
    }

    @Override
    protected UserViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates the same user row layout as SendUserDelegate, with attachToRoot false because
        // RecyclerView attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user, parent, false);
        return new UserViewHolder(view, adapter);
    }
}

/*
 * Shows users with their name, avatar and status, kept sorted by UserOnlineComparator. addUsers
 * and updateUser each change the list, re-sort all of it and redraw every row. onBindViewHolder
 * fills the holder's views directly from the model.
 */
package com.welvevan.presentation.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.groups.UserOnlineComparator;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.presentation.holders.UserViewHolder;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.UserStatusUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserViewHolder> {

    public final static String TAG = "s";

    private final Activity activity;
    private List<UserViewModel> users;
    private UserOnlineComparator userComparator;

    public UserListAdapter(Activity activity) {
        this.activity = activity;
        users = new ArrayList<>();
        userComparator = new UserOnlineComparator();
    }

    private int getUserIndex(UserViewModel user) {
        // Linear search by id. Entries with a null id on either side are logged and skipped, and
        // -1 means not found.
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getId() != null && user.getId() != null) {
                if (users.get(i).getId().equals(user.getId())) {
                    return i;
                }
            } else {
                Log.e(TAG, "Possible null pointer");
            }
        }
        return -1;
    }

    /**
     * Ids already present are not checked, so a user passed twice appears twice.
     */
    public void addUsers(List<UserViewModel> users) {
        // Appends the incoming batch then re-sorts the whole list by online status.
        this.users.addAll(users);
        Collections.sort(this.users, userComparator);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void updateUser(UserViewModel user) {
        int index = getUserIndex(user);
        // Only a user already in the list is replaced; an unknown id changes nothing and skips the
        // redraw.
        if (index >= 0) {
            users.set(index, user);
            Collections.sort(users, userComparator);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        UserViewModel user = users.get(position);

        holder.name.setText(ChatUtils.getFullNameOrId(user));

        // With a thumbnail, the loader draws a circular avatar and is given the placeholder too;
        // without one, the placeholder is set directly.
        if (user.getAvatarThumb() != null) {
            ImageLoader.loadCircleAvatar(holder.icon, AvatarPlaceholders.getPlaceholder(activity, user), user.getAvatarThumb());
        } else {
            holder.icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(activity, user));
        }
        holder.status.setText(UserStatusUtils.getUserStatus(activity, user));
        holder.status.setTextColor(UserStatusUtils.getUserStatusColor(activity, user));
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user, parent, false);
        return new UserViewHolder(view);
    }
}

/*
 * Shows selected users as a grid of names and avatars, and exposes taps as an RxJava stream of the
 * tapped UserViewModel. addUser appends and scrolls the given RecyclerView to the new last item.
 * updateUser and removeUser find users by id. The adapter owns its list, which starts empty, and
 * each change notifies only the affected position.
 */
package com.welvevan.presentation.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

public class UserSelectListAdapter extends RecyclerView.Adapter<UserSelectListAdapter.SelectableViewHolder> {

    public static final String TAG = "UserSelectListAdapter";

    private Activity activity;
    private List<UserViewModel> users;
    private final RecyclerView recyclerView;

    /**
     * Hot subject: subscribers receive only taps made after they subscribe, and only onNext is
     * ever called on it.
     */
    private PublishSubject<UserViewModel> onUserClick = PublishSubject.create();

    public UserSelectListAdapter(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.users = new ArrayList<>();
    }

    /**
     * Linear search by id that returns -1 when nothing matches. A pair where either id is null is
     * logged and skipped, so a user without an id is never found.
     */
    private int getUserIndex(UserViewModel user) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getId() != null && user.getId() != null) {
                if (users.get(i).getId().equals(user.getId())) {
                    return i;
                }
            } else {
                Logger.error(TAG, "Possible null pointer", null);
            }
        }
        return -1;
    }

    public void addUser(UserViewModel user) {
        users.add(user);

        // The new item sits at index size - 1, which is the notified position.
        notifyItemInserted(users.size() - 1);

        // Scrolling right after the insert notification brings the new user into view.
        recyclerView.smoothScrollToPosition(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Returned as Observable so callers can subscribe but cannot push events into the subject.
     */
    public Observable<UserViewModel> onUserClick() {
        return onUserClick;
    }

    /**
     * Removes at most the first user with an equal id; with no match the list and the view are
     * left unchanged.
     */
    public void removeUser(UserViewModel user) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getId().equals(user.getId())) {
                users.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Replaces the entry in place so the item keeps its position; an unknown id is ignored.
     */
    public void updateUser(UserViewModel user) {
        int idx = getUserIndex(user);

        if (idx >= 0) {
            users.set(idx, user);

            notifyItemChanged(idx);
        }
    }

    @Override
    public void onBindViewHolder(final SelectableViewHolder holder, int position) {
        final UserViewModel user = users.get(position);

        // Shows the first name when it is present and non-empty; otherwise
        // ChatUtils.getFullNameOrId supplies the label.
        if (user.getFirstName() != null && !user.getFirstName().isEmpty()) {
            holder.name.setText(user.getFirstName());
        } else {
            holder.name.setText(ChatUtils.getFullNameOrId(user));
        }

        // The listener is set on every bind and captures this user, so a recycled holder emits the
        // user it currently shows.
        holder.itemView.setOnClickListener(v -> onUserClick.onNext(user));

        // Without a thumbnail the placeholder is set directly; with one, the same placeholder is
        // handed to the loader together with the thumbnail.
        if (user.getAvatarThumb() != null) {
            ImageLoader.loadCircleAvatar(
                    holder.avatar,
                    AvatarPlaceholders.getPlaceholder(activity, user),
                    user.getAvatarThumb()
            );
        } else {
            holder.avatar.setImageDrawable(AvatarPlaceholders.getPlaceholder(activity, user));
        }
    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_user_selectable, parent, false);
        return new SelectableViewHolder(inflate);
    }

    /**
     * Fields are package-private so the binding class can assign them.
     */
    static class SelectableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.avatar)
        ImageView avatar;

        SelectableViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Binds one row per conversation member in the group member list. The adapter supplies the
 * activity, clients and event streams. The delegate also holds two values set from outside, the
 * viewing user's id and that user's role. The name label reads the id when a row binds, while the
 * long-press check reads both fields when the press happens.
 */
package com.welvevan.presentation.adapters.delegates.groups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.common.models.MemberRole;
import com.welvevan.data.models.ConversationMember;
import com.welvevan.presentation.adapters.GroupMemberAdapter;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.presentation.holders.UserViewHolder;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.UserStatusUtils;

import java.util.List;

public class UserMemberDelegate extends AbsListItemAdapterDelegate<ConversationMember, Object, UserViewHolder> {

    private final GroupMemberAdapter adapter;
    /**
     * Id of the viewing user, compared case-insensitively with member ids; null until setUserId is
     * called.
     */
    private String userId;
    /**
     * Role of the viewing user, read at long-press time rather than at bind time.
     */
    private MemberRole type;

    public UserMemberDelegate(GroupMemberAdapter adapter) {
        this.adapter = adapter;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    protected boolean isForViewType(Object item, List<Object> items, int position) {
        return item instanceof ConversationMember;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMemberType(MemberRole type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(ConversationMember item, UserViewHolder holder, List<Object> payloads) {
        // With a thumbnail, the placeholder goes to the loader along with it; without one, the
        // placeholder is set directly as the image.
        if (item.getAvatarThumb() != null) {
            ImageLoader.loadCircleAvatar(holder.icon, AvatarPlaceholders.getPlaceholder(adapter.getActivity(), item), item.getAvatarThumb());
        } else {
            holder.icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(adapter.getActivity(), item));
        }

        // Only SUPERADMIN shows the badge; INVISIBLE rather than GONE keeps the row's layout the
        // same for other roles.
        if (item.getMemberType() == MemberRole.SUPERADMIN) {
            holder.isAdmin.setVisibility(View.VISIBLE);
        } else {
            holder.isAdmin.setVisibility(View.INVISIBLE);
        }

        // The member id is the receiver, so a null userId just gives false and the full name or id
        // is shown instead of "you".
        if (item.getId().equalsIgnoreCase(userId)) {
            holder.name.setText(adapter.getActivity().getString(R.string.text_you));
        } else {
            holder.name.setText(ChatUtils.getFullNameOrId(item));
        }

        // Friends get a live status text and colour; any other relation shows a fixed not-friend
        // text in grey_600.
        if (item.getType() == ContactRelation.FRIEND) {
            holder.status.setText(UserStatusUtils.getUserStatus(adapter.getActivity(), item));
            holder.status.setTextColor(UserStatusUtils.getUserStatusColor(adapter.getActivity(), item));
        } else {
            holder.status.setText(adapter.getActivity().getString(R.string.not_friend_status));
            holder.status.setTextColor(ContextCompat.getColor(adapter.getActivity(), R.color.grey_600));
        }

        holder.drawCaliforniaStatus(item, adapter.getClient(), adapter.getCaliforniaClient());
        holder.itemView.setOnClickListener(v -> adapter.getListItemEvents().onNext(item));
        // A long press publishes only when the viewer is SUPERADMIN and the pressed row is not the
        // viewer's own. It returns true in every case, consuming the press so the click listener
        // does not also fire.
        holder.itemView.setOnLongClickListener(v -> {
            if (type == MemberRole.SUPERADMIN) {
                if (!item.getId().equalsIgnoreCase(userId)) {
                    adapter.getListItemLongPressedEvents().onNext(item);
                }
            }
            return true;
        });
    }

    @Override
    protected UserViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_member, parent, false);
        return new UserViewHolder(v);
    }
}

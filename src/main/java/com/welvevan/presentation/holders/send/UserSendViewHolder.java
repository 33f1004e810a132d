/*
 * Shows one user row of an InboxAdapter list: highlighted name, status text and colour, and
 * avatar. drawFullUser draws all three, while drawPartialUser redraws only the parts named by
 * UserRowField payloads. With an adapter, a click emits the row's UserViewModel to the adapter's
 * user click events; the one-argument constructor binds views but sets neither adapter nor click
 * listener.
 */
package com.welvevan.presentation.holders.send;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.InboxAdapter;
import com.welvevan.presentation.adapters.delegates.users.UserRowField;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.TextHighlighter;
import com.welvevan.utils.UserStatusUtils;

import java.util.List;

public class UserSendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private Context context;
    private InboxAdapter adapter;

    @BindView(R.id.icon) public ImageView icon;
    @BindView(R.id.name) public TextView name;
    @BindView(R.id.status) public TextView status;
    @BindView(R.id.sticky_row_index) public TextView index;
    @BindView(R.id.is_admin) public ImageView isAdmin;

    public UserSendViewHolder(View itemView, InboxAdapter adapter){
        // Delegates view binding to the one-argument constructor, then adds the adapter and click
        // listener.
        this(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
    }

    public UserSendViewHolder(View itemView){
        super(itemView);
        this.context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    private void drawAvatar(UserViewModel user) {

        // Clearing first drops any image or pending load left on a recycled row.
        ImageLoader.clearView(icon);

        if(user.getAvatarThumb() == null){
            /// draw default avatar placeholder
            icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(context, user));

        }else{
            /// clear the current image first
            icon.setImageDrawable(null);
            /// and then load user's avatar picture
            ImageLoader.loadCircleAvatar(icon, AvatarPlaceholders.getPlaceholder(adapter.getActivity(), user), user.getAvatarThumb());
        }

    }

    private void drawName(UserViewModel user){
        // Every row hides the sticky index and sets its text to a single space.
        index.setText(String.valueOf(' '));
        index.setVisibility(View.GONE);
        // The search string is highlighted within the full name, or within the id when
        // getFullNameOrId falls back to it.
        name.setText(TextHighlighter.highlightText(adapter.getSearchString(), ChatUtils.getFullNameOrId(user)));
    }

    private void drawStatus(UserViewModel user){
        status.setText(UserStatusUtils.getUserStatus(adapter.getActivity(), user));
        status.setTextColor(UserStatusUtils.getUserStatusColor(adapter.getActivity(), user));
    }

    public void drawFullUser(UserViewModel user) {
        drawName(user);
        drawStatus(user);
        drawAvatar(user);
    }

    public void drawPartialUser(UserViewModel user, List<Object> payloads){

        for(Object p : payloads){
            // Payloads must be UserRowField values or the cast throws; parts redraw in payload
            // order, and a repeated payload redraws again.
            switch((UserRowField)p){
                case NAME:
                    drawName(user);
                    break;
                case STATUS:
                    drawStatus(user);
                    break;
                case AVATAR:
                    drawAvatar(user);
                    break;
            }
        }

    }

    @Override
    public void onClick(View view) {
        // A holder built without an adapter ignores clicks; with one, clicks are dropped while the
        // position is NO_POSITION.
        if (adapter==null) return;
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION ){
            // The item at this position is cast to UserViewModel, so a non-user item would throw.
            UserViewModel user = (UserViewModel) adapter.getItems().get(position).getItem();
            adapter.getUserClickEvents().onNext(user);
        }
    }
}

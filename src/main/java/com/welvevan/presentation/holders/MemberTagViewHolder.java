/*
 * Shows one conversation member as a tag row, with text from ChatUtils.getFullNameOrId and a
 * circular avatar. The parent container is public, unlike the other two views, so code outside the
 * holder can reach it.
 */
package com.welvevan.presentation.holders;

import com.welvevan.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.data.models.ConversationMember;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;

public class MemberTagViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.parent) public LinearLayout parent;
    @BindView(R.id.txt_name) TextView txtName;
    @BindView(R.id.img_avatar) ImageView imgAvatar;

    private Context context;

    public MemberTagViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    /**
     * The avatar view is cleared through ImageLoader first because a recycled holder may still
     * hold the previous member's image. With no thumbnail only the placeholder is set. Otherwise
     * the drawable is emptied and loadCircleAvatar gets the placeholder along with the thumbnail.
     */
    public void bind(ConversationMember member) {
        txtName.setText(ChatUtils.getFullNameOrId(member));
        ImageLoader.clearView(imgAvatar);
        if (member.getAvatarThumb() == null) {
            imgAvatar.setImageDrawable(AvatarPlaceholders.getPlaceholder(context, member));
        } else {
            imgAvatar.setImageDrawable(null);
            ImageLoader.loadCircleAvatar(imgAvatar, AvatarPlaceholders.getPlaceholder(context, member), member.getAvatarThumb());
        }
    }
}

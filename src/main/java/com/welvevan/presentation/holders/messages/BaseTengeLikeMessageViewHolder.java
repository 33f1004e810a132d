/*
 * Binds a separate kind of message row, not derived from BaseMessageViewHolder, that shows only an
 * optional avatar image and forwards avatar taps to the adapter's avatar-click subject.
 */
package com.welvevan.presentation.holders.messages;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

public class BaseTengeLikeMessageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;

    @BindView(R.id.frame)
    public View frameLayout;

    private final BaseConversationAdapter adapter;
    protected final Context context;

    public BaseTengeLikeMessageViewHolder(View view, BaseConversationAdapter adp) {
        super(view);
        this.context = view.getContext();
        this.adapter = adp;
        ButterKnife.bind(this, view);
    }

    public void bind(ChatMessageViewModel messageViewModel) {
        // TextUtils.isEmpty treats a null URL and an empty one alike and hides the avatar.
        // Otherwise Glide loads the URL and the view is made visible again, which matters for
        // recycled rows.
        if (TextUtils.isEmpty(messageViewModel.getAvatarActionViewModel().getAvatarUrl())) {
            imgAvatar.setVisibility(View.GONE);
        } else {
            Glide.with(context)
                    .load(messageViewModel.getAvatarActionViewModel().getAvatarUrl())
                    .into(imgAvatar);
            imgAvatar.setVisibility(View.VISIBLE);
        }

        // Replaced on every bind so it captures the current message; it is set even when the
        // avatar is hidden.
        imgAvatar.setOnClickListener(v -> adapter.getAvatarClickEvents().onNext(messageViewModel));
    }
}

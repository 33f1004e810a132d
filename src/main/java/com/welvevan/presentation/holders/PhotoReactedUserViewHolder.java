/*
 * Shows one user who reacted to a photo as a list row with name, round avatar and reaction time.
 * The adapter creates the holder and calls bind for each position. bind stores the model and
 * redraws all three views, taking the context from the adapter for placeholders and date
 * formatting. Each part prefers the attached user model and falls back to the bare username when
 * that model is absent.
 */
package com.welvevan.presentation.holders;

import com.welvevan.R;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.data.models.UserReaction;
import com.welvevan.presentation.adapters.ReactedUsersAdapter;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.DateFormatter;

public class PhotoReactedUserViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.icon) ImageView icon;

  @BindView(R.id.reacted_date) TextView date;

  @BindView(R.id.name) TextView name;

  ReactedUsersAdapter adapter;

  UserReaction model;


  public PhotoReactedUserViewHolder(View itemView, ReactedUsersAdapter adapter) {
    super(itemView);
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
  }

  /**
   * Three cases: a user model without a thumbnail shows that model's placeholder directly; no user
   * model shows a placeholder built from the username; otherwise the thumbnail exists and is
   * loaded as a circle, with the model's placeholder shown meanwhile.
   */
  private void drawAvatar(UserReaction model) {
    if (model.getUserViewModel() != null && model.getUserViewModel().getAvatarThumb() == null) {
      icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(adapter.getContext(), model.getUserViewModel()));
    } else if (model.getUserViewModel() == null) {
      icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(adapter.getContext(), model.getUsername()));
    } else {
      String avatarThumb = null;
      Drawable placeholder = null;
      if (model.getUserViewModel() != null) {
        avatarThumb = model.getUserViewModel().getAvatarThumb();
        placeholder = AvatarPlaceholders.getPlaceholder(adapter.getContext(), model.getUserViewModel());
      } else if (!TextUtils.isEmpty(model.getUserViewModel().getAvatar())) {
        avatarThumb = model.getUserViewModel().getAvatar();
        placeholder = AvatarPlaceholders.getPlaceholder(adapter.getContext(), model.getUsername());
      }

      // Clears the picture left by the previously bound row before the asynchronous load starts,
      // so a recycled row does not briefly show another user.
      icon.setImageDrawable(null);
      ImageLoader.loadCircleAvatar(icon, placeholder, avatarThumb);
    }
  }

  private void drawDate(UserReaction model) {
    date.setText(DateFormatter.formatUserPhotoSeenTime(adapter.getContext(), model.getCreatedAt()));
  }

  private void drawName(UserReaction model) {
    String username = model.getUsername();
    String fullName = username;
    // When a user model is present its name replaces the username; without one the row shows the
    // username as stored.
    if (model.getUserViewModel() != null) {
      fullName = ChatUtils.getFullNameOrId(model.getUserViewModel());
    }
    name.setText(fullName);
  }

  public void bind(UserReaction model) {
    this.model = model;
    drawName(model);
    drawAvatar(model);
    drawDate(model);
  }
}

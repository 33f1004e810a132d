/*
 * Shows one viewer of a story photo as a list row with name, round avatar and time seen. The
 * adapter calls bind for each position, and bind stores the StoryView and redraws the name, avatar
 * and date, using the adapter's context for placeholders and formatting. Each part prefers the
 * attached user model and falls back to the username; for the avatar it can also fall back to the
 * view's own photo URL.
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

import com.welvevan.data.models.StoryView;
import com.welvevan.presentation.adapters.ViewedUsersAdapter;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.DateFormatter;

public class PhotoViewedUserViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.icon) ImageView icon;

  @BindView(R.id.viewed_date) TextView date;

  @BindView(R.id.name) TextView name;

  ViewedUsersAdapter adapter;

  StoryView model;


  public PhotoViewedUserViewHolder(View itemView, ViewedUsersAdapter adapter) {
    super(itemView);
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
  }

  /**
   * Cases in order: a user model without a thumbnail shows that model's placeholder; no user model
   * and an empty photo URL shows a username placeholder; otherwise an image URL exists and is
   * loaded as a circle.
   */
  private void drawAvatar(StoryView model) {
    if (model.getUserViewModel() != null && model.getUserViewModel().getAvatarThumb() == null) {
      icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(adapter.getContext(), model.getUserViewModel()));
    } else if (model.getUserViewModel() == null && TextUtils.isEmpty(model.getPhotoUrl())) {
      icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(adapter.getContext(), model.getUsername()));
    } else {
      String avatarThumb = null;
      Drawable placeholder = null;
      // With a user model, its thumbnail and placeholder are used; without one, the photo URL is
      // loaded over a placeholder built from the username.
      if (model.getUserViewModel() != null) {
        avatarThumb = model.getUserViewModel().getAvatarThumb();
        placeholder = AvatarPlaceholders.getPlaceholder(adapter.getContext(), model.getUserViewModel());
      } else if (!TextUtils.isEmpty(model.getPhotoUrl())) {
        avatarThumb = model.getPhotoUrl();
        placeholder = AvatarPlaceholders.getPlaceholder(adapter.getContext(), model.getUsername());
      }

      // Clears the picture from the previous binding before the load begins, so a recycled row
      // does not show a stale avatar.
      icon.setImageDrawable(null);
      ImageLoader.loadCircleAvatar(icon, placeholder, avatarThumb);
    }
  }

  private void drawDate(StoryView model) {
    date.setText(DateFormatter.formatUserPhotoSeenTime(adapter.getContext(), model.getSeenAt()));
  }

  private void drawName(StoryView model) {
    String username = model.getUsername();
    String fullName = username;
    if (model.getUserViewModel() != null) {
      fullName = ChatUtils.getFullNameOrId(model.getUserViewModel());
    }
    name.setText(fullName);
  }

  public void bind(StoryView model) {
    this.model = model;
    drawName(model);
    drawAvatar(model);
    drawDate(model);
  }
}

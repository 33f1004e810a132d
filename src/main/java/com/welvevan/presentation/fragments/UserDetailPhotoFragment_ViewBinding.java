/*
 * Finds the fragment's views in the inflated layout, stores them in its fields and routes
 * like-button clicks to onLikeButtonClicked; unbind nulls every field and detaches the click
 * listener.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.R;
import com.welvevan.presentation.components.CircleProgressBar;

public class UserDetailPhotoFragment_ViewBinding implements Unbinder {
  private UserDetailPhotoFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment's field is cleared.
   */
  private View likeButtonView;

  public UserDetailPhotoFragment_ViewBinding(final UserDetailPhotoFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.like_button, "field 'likeButton' and method 'onLikeButtonClicked'");
    target.likeButton = Utils.castView(view, R.id.like_button, "field 'likeButton'", ImageView.class);
    likeButtonView = view;
    // Treats taps that come too close together as one, so a fast double tap reaches
    // onLikeButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeButtonClicked();
      }
    });
    target.likesCountText = Utils.findRequiredViewAsType(source, R.id.likesCount_text, "field 'likesCountText'", TextView.class);
    target.likesCountView = Utils.findRequiredView(source, R.id.likes_count_view, "field 'likesCountView'");
    target.animationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    UserDetailPhotoFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.progressBar = null;
    target.likeButton = null;
    target.likesCountText = null;
    target.likesCountView = null;
    target.animationView = null;

    // Detaching the listener stops the button from keeping a reference to the fragment.
    likeButtonView.setOnClickListener(null);
    likeButtonView = null;
  }
}

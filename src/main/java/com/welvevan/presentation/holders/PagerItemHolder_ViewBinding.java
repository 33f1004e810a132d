/*
 * Wires the views of a pager item layout into the fields of a PagerItemHolder, and later releases
 * them. The constructor fills every field from the inflated source view. unbind nulls the same
 * fields so the holder stops referencing those views, and it may run only once per binding.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.R;
import com.welvevan.presentation.components.SquareViewPager;

public class PagerItemHolder_ViewBinding implements Unbinder {
  private PagerItemHolder target;

  public PagerItemHolder_ViewBinding(PagerItemHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class; the quoted field
    // name appears in the error raised when the view is missing or has another type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.slidesPager, "field 'viewPager'", SquareViewPager.class);
    target.photosCount = Utils.findRequiredViewAsType(source, R.id.photos_count, "field 'photosCount'", TextView.class);
    target.likesCountText = Utils.findRequiredViewAsType(source, R.id.likesCount_text, "field 'likesCountText'", TextView.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likeButton'", ImageView.class);
    // likesCountView is taken as a plain View, so no type cast is checked for it.
    target.likesCountView = Utils.findRequiredView(source, R.id.likes_count_view, "field 'likesCountView'");
    target.animationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    PagerItemHolder target = this.target;
    // A null target means unbind already ran; because target is nulled right below, any repeat
    // call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.viewPager = null;
    target.photosCount = null;
    target.likesCountText = null;
    target.likeButton = null;
    target.likesCountView = null;
    target.animationView = null;
  }
}

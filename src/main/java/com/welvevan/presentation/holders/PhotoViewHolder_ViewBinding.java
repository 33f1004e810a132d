/*
 * Binds the image, progress bar, count labels and reaction icon of a photo tile into
 * PhotoViewHolder, and resolves the tile size dimension in pixels from the layout's resources.
 * unbind nulls the views but leaves the integer size as it is, and it may run only once.
 */
package com.welvevan.presentation.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;
import com.welvevan.presentation.components.CircleProgressBar;

public class PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoViewHolder target;

  public PhotoViewHolder_ViewBinding(PhotoViewHolder target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the listed class, failing with
    // the quoted field name if the view is absent.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    target.viewsCount = Utils.findRequiredViewAsType(source, R.id.viewsCount, "field 'viewsCount'", TextView.class);
    target.zoomViewsCount = Utils.findRequiredViewAsType(source, R.id.zoomViewsCount, "field 'zoomViewsCount'", TextView.class);
    target.reactionsCount = Utils.findRequiredViewAsType(source, R.id.reactionsCount, "field 'reactionsCount'", TextView.class);
    target.imgReactions = Utils.findRequiredViewAsType(source, R.id.imgReactions, "field 'imgReactions'", ImageView.class);

    Context context = source.getContext();
    // getDimensionPixelSize converts the dimension to whole pixels for the current display
    // density, rounding so that a non-zero size is never reported as 0.
    target.size = context.getResources().getDimensionPixelSize(R.dimen.profile_viewed_photo_size);
  }

  @Override
  public void unbind() {
    PhotoViewHolder target = this.target;
    // A null target means this binding was already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.progressBar = null;
    target.viewsCount = null;
    target.zoomViewsCount = null;
    target.reactionsCount = null;
    target.imgReactions = null;
  }
}

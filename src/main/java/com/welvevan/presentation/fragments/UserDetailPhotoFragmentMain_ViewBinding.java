/*
 * Finds the fragment's image and progress bar in the inflated layout and stores them in its
 * fields, and unbind nulls both again. The lookup throws when a view with the id is missing or has
 * the wrong type.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;
import com.welvevan.presentation.components.CircleProgressBar;

public class UserDetailPhotoFragmentMain_ViewBinding implements Unbinder {
  private UserDetailPhotoFragmentMain target;

  public UserDetailPhotoFragmentMain_ViewBinding(UserDetailPhotoFragmentMain target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
  }

  @Override
  public void unbind() {
    UserDetailPhotoFragmentMain target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.progressBar = null;
  }
}

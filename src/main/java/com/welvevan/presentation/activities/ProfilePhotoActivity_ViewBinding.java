/*
 * Butter Knife binding that looks up the activity's five views and assigns them to its fields,
 * then clears those fields on unbind. The one-argument constructor searches the window's decor
 * view. findRequiredViewAsType throws when an id is missing or has the wrong type. unbind works
 * once only: a second call throws IllegalStateException.
 */
package com.welvevan.presentation.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.welvevan.R;

public class ProfilePhotoActivity_ViewBinding implements Unbinder {
  private ProfilePhotoActivity target;

  public ProfilePhotoActivity_ViewBinding(ProfilePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfilePhotoActivity_ViewBinding(ProfilePhotoActivity target, View source) {
    this.target = target;

    target.sharedAppBar = Utils.findRequiredViewAsType(source, R.id.sharedAppBar, "field 'sharedAppBar'", RelativeLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProfilePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind is detected.
    this.target = null;

    target.sharedAppBar = null;
    target.appBar = null;
    target.progressBar = null;
    target.mViewPager = null;
    target.toolbar = null;
  }
}

/*
 * Finds the tab strip and the ViewPager2 in the inflated layout and assigns them to the fragment's
 * bound fields, throwing at bind time if either id is absent. unbind clears both fields and can
 * run only once. After that the fragment must not use these fields.
 */
package com.welvevan.presentation.fragments;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.R;

public class PhotoViewsParentFragment_ViewBinding implements Unbinder {
  private PhotoViewsParentFragment target;

  public PhotoViewsParentFragment_ViewBinding(PhotoViewsParentFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_views, "field 'viewpager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    PhotoViewsParentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}

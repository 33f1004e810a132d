/*
 * Binds InvestmentFragment's three view fields to views found by id under the given root, and
 * clears them again on unbind. findRequiredViewAsType throws if an id is missing or the view has
 * another type, and the field name appears in the message. unbind nulls the target reference
 * first, so a second call on the same binding throws IllegalStateException.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.R;

public class InvestmentFragment_ViewBinding implements Unbinder {
  private InvestmentFragment target;

  @UiThread
  public InvestmentFragment_ViewBinding(InvestmentFragment target, View source) {
    this.target = target;

    target.asarUme = Utils.findRequiredViewAsType(source, R.id.asarume_promo, "field 'asarUme'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asarUme = null;
    target.tabLayout = null;
    target.mViewPager = null;
  }
}

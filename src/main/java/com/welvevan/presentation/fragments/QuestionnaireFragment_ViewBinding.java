/*
 * Binds the tab layout and pager of QuestionnaireFragment by id, failing at bind time if either
 * view is missing or of the wrong type, and clears both on unbind.
 */
package com.welvevan.presentation.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.R;

public class QuestionnaireFragment_ViewBinding implements Unbinder {
  private QuestionnaireFragment target;

  public QuestionnaireFragment_ViewBinding(QuestionnaireFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QuestionnaireFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
  }
}

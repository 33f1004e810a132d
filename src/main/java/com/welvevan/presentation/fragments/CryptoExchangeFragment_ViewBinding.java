package com.welvevan.presentation.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.R;

/**
 * Binds the tab bar; the counter is not bound since it sits in the menu.
 */
public class CryptoExchangeFragment_ViewBinding implements Unbinder {
  private CryptoExchangeFragment target;

  public CryptoExchangeFragment_ViewBinding(CryptoExchangeFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CryptoExchangeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabLayout = null;
  }
}

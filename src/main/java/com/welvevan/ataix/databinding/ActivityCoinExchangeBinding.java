package com.welvevan.ataix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_coin_exchange: the buy and sell tabs over their pager.
 */
public abstract class ActivityCoinExchangeBinding extends ViewDataBinding {
  public final androidx.viewpager2.widget.ViewPager2 pager;

  public final com.google.android.material.tabs.TabLayout tabs;

  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityCoinExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 pager, com.google.android.material.tabs.TabLayout tabs, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }
}

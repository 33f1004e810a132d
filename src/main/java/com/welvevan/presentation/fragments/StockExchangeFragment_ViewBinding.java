package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.R;

/**
 * Binds the tab bar and the two banner views; the counter is not bound since it sits in the menu.
 */
public class StockExchangeFragment_ViewBinding implements Unbinder {
  private StockExchangeFragment target;

  public StockExchangeFragment_ViewBinding(StockExchangeFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.stockBanner = Utils.findRequiredViewAsType(source, R.id.stock_banner, "field 'stockBanner'", ImageView.class);
    target.giftBanner = Utils.findRequiredViewAsType(source, R.id.gift_banner, "field 'giftBanner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockExchangeFragment target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only bound views are cleared; children and presenter fields are left as they are.
    target.tabLayout = null;
    target.stockBanner = null;
    target.giftBanner = null;
  }
}

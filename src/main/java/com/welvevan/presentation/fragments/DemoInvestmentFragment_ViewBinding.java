/*
 * Connects DemoInvestmentFragment's fields to views found in its layout and routes clicks on the
 * two exchange tiles to the fragment's handlers through debounced listeners. The constructor does
 * all binding, and unbind reverses it by clearing fields and detaching the listeners.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;
import com.welvevan.presentation.components.SquareViewPager;
import com.welvevan.presentation.components.TextViewPlus;

import me.relex.circleindicator.CircleIndicator;

public class DemoInvestmentFragment_ViewBinding implements Unbinder {
  private DemoInvestmentFragment target;

  /**
   * Kept so unbind can remove the click listeners attached in the constructor.
   */
  private View cryptoExchangeClickView;
  private View ataixExchangeClickView;

  /**
   * Each required lookup throws if its id is absent from source. The description string names the
   * field and method in that error.
   */
  public DemoInvestmentFragment_ViewBinding(final DemoInvestmentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_crypto_exchange, "field 'viewCryptoExchange' and method 'onCryptoExchangeClicked'");
    target.viewCryptoExchange = Utils.castView(view, R.id.view_crypto_exchange, "field 'viewCryptoExchange'", FrameLayout.class);
    cryptoExchangeClickView = view;
    // Debouncing collapses rapid repeated taps, so onCryptoExchangeClicked is not triggered
    // repeatedly by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCryptoExchangeClicked();
      }
    });
    target.viewCryptoExchangeBadge = Utils.findRequiredViewAsType(source, R.id.view_crypto_exchange_badge, "field 'viewCryptoExchangeBadge'", TextViewPlus.class);
    view = Utils.findRequiredView(source, R.id.view_ataix_exchange, "field 'ataixExchange' and method 'onAtaixExchangeClicked'");
    target.ataixExchange = Utils.castView(view, R.id.view_ataix_exchange, "field 'ataixExchange'", FrameLayout.class);
    ataixExchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAtaixExchangeClicked();
      }
    });
    target.viewAtaixExchangeBadge = Utils.findRequiredViewAsType(source, R.id.view_ataix_exchange_badge, "field 'viewAtaixExchangeBadge'", TextViewPlus.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.slidesPager, "field 'viewPager'", SquareViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.balanceCrypto = Utils.findRequiredViewAsType(source, R.id.balance_crypto, "field 'balanceCrypto'", TextView.class);
    target.balanceAtaix = Utils.findRequiredViewAsType(source, R.id.balance_ataix, "field 'balanceAtaix'", TextView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    DemoInvestmentFragment target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCryptoExchange = null;
    target.viewCryptoExchangeBadge = null;
    target.ataixExchange = null;
    target.viewAtaixExchangeBadge = null;
    target.viewPager = null;
    target.indicator = null;
    target.balanceCrypto = null;
    target.balanceAtaix = null;
    target.viewFlipper = null;

    // Detaching the listeners stops the removed views from keeping a reference to the fragment.
    cryptoExchangeClickView.setOnClickListener(null);
    cryptoExchangeClickView = null;
    ataixExchangeClickView.setOnClickListener(null);
    ataixExchangeClickView = null;
  }
}

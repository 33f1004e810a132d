/*
 * Wraps the activity_crypto_exchange layout and exposes its view pager, tab strip and toolbar as
 * fields that are set once in the constructor. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by LayoutIds.activity_crypto_exchange. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.crypto_exchange.LayoutIds;

public abstract class ActivityCryptoExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the three views already found in the inflated hierarchy from the subclass. The base
   * class gets the component, the root and the number of observed fields.
   */
  protected ActivityCryptoExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCryptoExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCryptoExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCryptoExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given here, so the layout is inflated with a null root and is never attached.
    return ViewDataBinding.<ActivityCryptoExchangeBinding>inflateInternal(inflater, LayoutIds.activity_crypto_exchange, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCryptoExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCryptoExchangeBinding>inflateInternal(inflater, LayoutIds.activity_crypto_exchange, root, attachToRoot, bindingComponent);
  }

  public static ActivityCryptoExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCryptoExchangeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the base bind returning a binding for this layout id, so view must be
    // the root of activity_crypto_exchange.
    return (ActivityCryptoExchangeBinding)bind(bindingComponent, view, LayoutIds.activity_crypto_exchange);
  }
}

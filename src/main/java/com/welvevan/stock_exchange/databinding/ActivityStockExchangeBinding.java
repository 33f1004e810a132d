/*
 * Holds typed references to a pager, a tab strip and a toolbar from the activity_stock_exchange
 * layout, and provides static ways to create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource. The bind overloads attach to a view
 * that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() through to the deprecated overloads that accept one. The
 * class is abstract, so the object returned is a concrete subclass supplied by the data binding
 * library for that layout.
 */
package com.welvevan.stock_exchange.databinding;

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
import com.welvevan.stock_exchange.LayoutRes;

public abstract class ActivityStockExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the three views the concrete subclass located in the inflated hierarchy; the superclass
   * receives the root view and the count of observed local fields.
   */
  protected ActivityStockExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStockExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStockExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockExchangeBinding>inflateInternal(inflater, LayoutRes.activity_stock_exchange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStockExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root stays detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityStockExchangeBinding>inflateInternal(inflater, LayoutRes.activity_stock_exchange, null, false, component);
  }

  public static ActivityStockExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStockExchangeBinding)bind(component, view, LayoutRes.activity_stock_exchange);
  }
}

/*
 * Provides the typed handle for the item_currency_shimmer layout. It exposes six of that layout's
 * views as public final fields and has no bindable variable or view model. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already
 * inflated from it. These static factories are how instances are made, since the constructor is
 * protected. The title, subtitle and price fields are all typed ImageView; only parent is a
 * ConstraintLayout.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.LayoutRes;

public abstract class CurrencyShimmerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgLogo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parent;

  @NonNull
  public final android.widget.ImageView txtPrice;

  @NonNull
  public final android.widget.ImageView txtPriceKzt;

  @NonNull
  public final android.widget.ImageView txtSubtitle;

  @NonNull
  public final android.widget.ImageView txtTitle;

  /**
   * The subclass passes the views in this order. _localFieldCount tells the base class how many
   * observed fields it tracks.
   */
  protected CurrencyShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgLogo, androidx.constraintlayout.widget.ConstraintLayout parent,
      android.widget.ImageView txtPrice, android.widget.ImageView txtPriceKzt,
      android.widget.ImageView txtSubtitle, android.widget.ImageView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.parent = parent;
    this.txtPrice = txtPrice;
    this.txtPriceKzt = txtPriceKzt;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CurrencyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurrencyShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CurrencyShimmerBinding>inflateInternal(inflater, LayoutRes.item_currency_shimmer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CurrencyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller adds it to a
    // container.
    return ViewDataBinding.<CurrencyShimmerBinding>inflateInternal(inflater, LayoutRes.item_currency_shimmer, null, false, component);
  }

  public static CurrencyShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencyShimmerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_currency_shimmer, whose layout id is
    // passed along.
    return (CurrencyShimmerBinding)bind(bindingComponent, view, LayoutRes.item_currency_shimmer);
  }
}

/*
 * Exposes the views of the currency shimmer item layout, a ConstraintLayout parent and five
 * ImageViews. Static factories inflate LayoutIds.item_currency_shimmer or bind an existing view of
 * it. No variable is declared, so the binding only offers typed access to views. Factories without
 * a component forward to those using DataBindingUtil.getDefaultComponent().
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCurrencyShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Declared as an ImageView, not a TextView, so only image and view methods are available on it.
   */
  @NonNull
  public final ImageView txtPrice;

  @NonNull
  public final ImageView txtPriceKzt;

  @NonNull
  public final ImageView txtSubtitle;

  @NonNull
  public final ImageView txtTitle;

  /**
   * Stores each view in its same-named field; the subclass decides which inflated view goes into
   * which field.
   */
  protected ItemCurrencyShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, ConstraintLayout parent, ImageView txtPrice, ImageView txtPriceKzt,
      ImageView txtSubtitle, ImageView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.parent = parent;
    this.txtPrice = txtPrice;
    this.txtPriceKzt = txtPriceKzt;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemCurrencyShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemCurrencyShimmerBinding>inflateInternal(inflater, com.welvevan.ataix.LayoutIds.item_currency_shimmer, null, false, component);
  }

  @NonNull
  public static ItemCurrencyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the item's root view; attachToRoot decides whether it is
    // added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyShimmerBinding>inflateInternal(inflater, com.welvevan.ataix.LayoutIds.item_currency_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrencyShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from item_currency_shimmer.
    return (ItemCurrencyShimmerBinding)bind(component, view, com.welvevan.ataix.LayoutIds.item_currency_shimmer);
  }
}

/*
 * Exposes the views of the exchange list item, an image, a ConstraintLayout parent and six text
 * views, together with a Wallet variable. Static factories inflate LayoutIds.item_exchange or bind
 * an existing view of it. Overloads without a component forward to those using
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setWallet to fill mWallet, which
 * getWallet returns.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.Wallet;

public abstract class ItemExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVolume;

  @NonNull
  public final TextView txtVolumeValue;

  /**
   * Remains null until setWallet stores a value; getWallet returns it as-is, so its callers must
   * handle null.
   */
  @Bindable
  protected Wallet mWallet;

  /**
   * Each of the eight views lands in its same-named field; _localFieldCount passes straight to the
   * base class.
   */
  protected ItemExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, ConstraintLayout parent, TextView txtPercent, TextView txtPrice,
      TextView txtPriceValue, TextView txtTitle, TextView txtVolume, TextView txtVolumeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.parent = parent;
    this.txtPercent = txtPercent;
    this.txtPrice = txtPrice;
    this.txtPriceValue = txtPriceValue;
    this.txtTitle = txtTitle;
    this.txtVolume = txtVolume;
    this.txtVolumeValue = txtVolumeValue;
  }

  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the item root is returned detached.
    return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, com.welvevan.ataix.LayoutIds.item_exchange, null, false, component);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form, but with an explicit component instead of the default one.
    return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, com.welvevan.ataix.LayoutIds.item_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from item_exchange.
    return (ItemExchangeBinding)bind(component, view, com.welvevan.ataix.LayoutIds.item_exchange);
  }
}

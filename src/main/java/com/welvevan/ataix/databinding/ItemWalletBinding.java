/*
 * Declares the binding for one wallet list item: a logo image, the ConstraintLayout named parent,
 * a title and two price texts, plus a bindable Wallet. The inflate and bind methods resolve the
 * concrete subclass through LayoutIds.item_wallet. The subclass fills the views through the
 * protected constructor and implements setWallet, while getWallet reads back the stored value.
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
import com.welvevan.ataix.LayoutIds;

public abstract class ItemWalletBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceUsdt;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected Wallet mWallet;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass the root ConstraintLayout
   * second, as parent.
   */
  protected ItemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, ConstraintLayout parent, TextView txtPrice, TextView txtPriceUsdt,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.parent = parent;
    this.txtPrice = txtPrice;
    this.txtPriceUsdt = txtPriceUsdt;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, callers usually pass the parent ViewGroup with attachToRoot false, so layout
    // params apply but the adapter controls when the view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWalletBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params from the XML are not applied.
    return (ItemWalletBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_wallet, null, false, component);
  }

  public static ItemWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from item_wallet.
    return (ItemWalletBinding)bind(component, view, LayoutIds.item_wallet);
  }

  /**
   * Implementations decide whether a new Wallet also marks the binding dirty.
   */
  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    // Returns null until setWallet is called.
    return mWallet;
  }
}

/*
 * Declares the binding for the buy-coin fragment layout: eighteen final references to its inputs,
 * labels, tabs, button and progress bar. It has no bindable variables. The static inflate and bind
 * methods all pass LayoutIds.fragment_buy_coin to the data binding framework, which builds the
 * concrete subclass. That subclass finds the views and supplies them through the protected
 * constructor, so callers only ever get a fully populated instance.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.welvevan.ataix.LayoutIds;

/**
 * The fields are final and are set only in the constructor, so a binding keeps the same view
 * objects for its whole life.
 */
public abstract class BuyCoinFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextInputLayout amount;

  @NonNull
  public final AppCompatEditText amountCoinValue;

  @NonNull
  public final TextView balanceInCoin;

  @NonNull
  public final TextView balanceInKzt;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextInputLayout count;

  @NonNull
  public final TabItem currentPrice;

  @NonNull
  public final TextView enterCountText;

  @NonNull
  public final AppCompatEditText enterCountValue;

  @NonNull
  public final TextView enterPriceText;

  @NonNull
  public final TabItem fixedPrice;

  @NonNull
  public final TextView minInfoText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextInputLayout totalAmount;

  @NonNull
  public final AppCompatEditText totalAmountValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters run in alphabetical order of field name, not layout order. A subclass passing views
   * positionally must follow this order, or views land in the wrong fields or fail their casts.
   */
  protected BuyCoinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout amount, AppCompatEditText amountCoinValue, TextView balanceInCoin,
      TextView balanceInKzt, TextView btnBuy, TextView codeTv, TextInputLayout count,
      TabItem currentPrice, TextView enterCountText, AppCompatEditText enterCountValue,
      TextView enterPriceText, TabItem fixedPrice, TextView minInfoText, ProgressBar progressBar,
      TabLayout tab, TextInputLayout totalAmount, AppCompatEditText totalAmountValue,
      TextView txtTitle) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountCoinValue = amountCoinValue;
    this.balanceInCoin = balanceInCoin;
    this.balanceInKzt = balanceInKzt;
    this.btnBuy = btnBuy;
    this.codeTv = codeTv;
    this.count = count;
    this.currentPrice = currentPrice;
    this.enterCountText = enterCountText;
    this.enterCountValue = enterCountValue;
    this.enterPriceText = enterPriceText;
    this.fixedPrice = fixedPrice;
    this.minInfoText = minInfoText;
    this.progressBar = progressBar;
    this.tab = tab;
    this.totalAmount = totalAmount;
    this.totalAmountValue = totalAmountValue;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BuyCoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyCoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyCoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. The cast holds only because the
    // layout ID maps to a subclass of this type.
    return (BuyCoinFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_buy_coin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BuyCoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached, and no parent
    // layout params are applied to it.
    return (BuyCoinFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_buy_coin, null, false, component);
  }

  public static BuyCoinFragmentBinding bind(@NonNull View view) {
    // bind wraps an already inflated view instead of inflating a new one. The view must be the
    // root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyCoinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuyCoinFragmentBinding)bind(component, view, LayoutIds.fragment_buy_coin);
  }
}

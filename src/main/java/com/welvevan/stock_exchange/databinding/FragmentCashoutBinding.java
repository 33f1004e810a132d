/*
 * Provides the typed handle for the fragment_cashout_dialog_fragment layout. It exposes two
 * buttons and four text views as public final fields, plus a bindable CashoutViewModel slot whose
 * setter is left abstract. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads wrap a view already inflated from it. Instances come only
 * from these static factories, since the constructor is protected.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.LayoutRes;
import com.welvevan.stock_exchange.viewmodel.CashoutViewModel;

public abstract class FragmentCashoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button cashoutButton;

  @NonNull
  public final android.widget.Button cashoutButtonOk;

  @NonNull
  public final android.widget.TextView textCashout1;

  @NonNull
  public final android.widget.TextView textCashout2;

  @NonNull
  public final android.widget.TextView textCashout3;

  @NonNull
  public final android.widget.TextView titleCashout;

  /**
   * Only the subclass setter writes this field; it is null until then, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected CashoutViewModel mViewModel;

  /**
   * The subclass supplies the six views in this order, taken from its binding array.
   * _localFieldCount is the number of observed fields it tracks.
   */
  protected FragmentCashoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cashoutButton, android.widget.Button cashoutButtonOk,
      android.widget.TextView textCashout1, android.widget.TextView textCashout2,
      android.widget.TextView textCashout3, android.widget.TextView titleCashout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashoutButton = cashoutButton;
    this.cashoutButtonOk = cashoutButtonOk;
    this.textCashout1 = textCashout1;
    this.textCashout2 = textCashout2;
    this.textCashout3 = textCashout3;
    this.titleCashout = titleCashout;
  }

  /**
   * The concrete subclass implements this; what it does beyond storing the model depends on that
   * subclass.
   */
  public abstract void setViewModel(@Nullable CashoutViewModel viewModel);

  @Nullable
  public CashoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCashoutBinding>inflateInternal(inflater, LayoutRes.fragment_cashout_dialog_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, for the caller to place.
    return ViewDataBinding.<FragmentCashoutBinding>inflateInternal(inflater, LayoutRes.fragment_cashout_dialog_fragment, null, false, component);
  }

  public static FragmentCashoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view came from fragment_cashout_dialog_fragment.
    return (FragmentCashoutBinding)bind(bindingComponent, view, LayoutRes.fragment_cashout_dialog_fragment);
  }
}

/*
 * Holds the button and four text views of the trade bottom sheet, along with a
 * TradeAmountViewModel slot. Static factories inflate LayoutIds.bottom_sheet_trade or bind an
 * existing view of that layout. Overloads without a component forward to the ones taking
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views into the protected
 * constructor and implements setViewModel, which is how mViewModel gets set for getViewModel.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.viewmodel.TradeAmountViewModel;

public abstract class BottomSheetTradeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTrade;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtEquivalent;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected TradeAmountViewModel mViewModel;

  /**
   * Views are kept in the fields matching their parameter names; _localFieldCount goes to the base
   * class untouched.
   */
  protected BottomSheetTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTrade, TextView txtAmount, TextView txtBalance, TextView txtCode,
      TextView txtEquivalent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrade = btnTrade;
    this.txtAmount = txtAmount;
    this.txtBalance = txtBalance;
    this.txtCode = txtCode;
    this.txtEquivalent = txtEquivalent;
  }

  public abstract void setViewModel(@Nullable TradeAmountViewModel viewModel);

  @Nullable
  public TradeAmountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the sheet's root comes back detached for the caller
    // to place.
    return ViewDataBinding.<BottomSheetTradeBinding>inflateInternal(inflater, com.welvevan.ataix.LayoutIds.bottom_sheet_trade, null, false, component);
  }

  @NonNull
  public static BottomSheetTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the sheet's root; attachToRoot decides whether the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form, but with an explicit component in place of the default one.
    return ViewDataBinding.<BottomSheetTradeBinding>inflateInternal(inflater, com.welvevan.ataix.LayoutIds.bottom_sheet_trade, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from bottom_sheet_trade.
    return (BottomSheetTradeBinding)bind(component, view, com.welvevan.ataix.LayoutIds.bottom_sheet_trade);
  }
}

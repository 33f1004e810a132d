/*
 * Declares typed view fields for the activity_stock_trade_success layout on top of the
 * data-binding base class, along with the static ways to obtain a binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout, and every bind overload ends in the
 * base-class bind. Each uses DataBindingUtil's default component when none is given. A concrete
 * subclass fills the fields through the protected constructor, and this class adds no behaviour of
 * its own.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.LayoutRes;

public abstract class StockTradeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCost;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSuccessful;

  @NonNull
  public final GridLayout viewInfo;

  /**
   * _localFieldCount goes straight to the base class. The eight views are stored exactly as the
   * subclass supplies them, so argument order must match the parameter order here.
   */
  protected StockTradeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnHistory, TextView txtAction, TextView txtAmount, TextView txtCost,
      TextView txtPrice, TextView txtSuccessful, GridLayout viewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnHistory = btnHistory;
    this.txtAction = txtAction;
    this.txtAmount = txtAmount;
    this.txtCost = txtCost;
    this.txtPrice = txtPrice;
    this.txtSuccessful = txtSuccessful;
    this.viewInfo = viewInfo;
  }

  @NonNull
  public static StockTradeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the two-argument Object overload, so the view is inflated with no parent
    // and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockTradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockTradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot pass through unchanged, so any attaching happens inside
    // inflateInternal and not through addView.
    return ViewDataBinding.<StockTradeSuccessBinding>inflateInternal(inflater, LayoutRes.activity_stock_trade_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static StockTradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<StockTradeSuccessBinding>inflateInternal(inflater, LayoutRes.activity_stock_trade_success, null, false, bindingComponent);
  }

  public static StockTradeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockTradeSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent)
  {
    // The cast assumes the view was inflated from activity_stock_trade_success. The base-class
    // bind takes the component first and the view second, the reverse of this method's parameters.
    return (StockTradeSuccessBinding)bind(bindingComponent, view, LayoutRes.activity_stock_trade_success);
  }
}

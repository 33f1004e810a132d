package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.LayoutRes;

/**
 * Binding base for the cashout success dialog: its message and two buttons.
 */
public abstract class CashoutSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonLook;

  @NonNull
  public final android.widget.Button buttonOk;

  @NonNull
  public final android.widget.TextView descCashout;

  protected CashoutSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonLook, android.widget.Button buttonOk, android.widget.TextView descCashout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLook = buttonLook;
    this.buttonOk = buttonOk;
    this.descCashout = descCashout;
  }

  @NonNull
  public static CashoutSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CashoutSuccessDialogBinding>inflateInternal(inflater, LayoutRes.fragment_cashout_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashoutSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CashoutSuccessDialogBinding bind(@NonNull View view) {
    return (CashoutSuccessDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.fragment_cashout_success);
  }
}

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
 * Binding base for the cashout error dialog: a message and an OK button.
 */
public abstract class FragmentCashoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonOk;

  @NonNull
  public final android.widget.TextView titleNegative;

  protected FragmentCashoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonOk, android.widget.TextView titleNegative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.titleNegative = titleNegative;
  }

  @NonNull
  public static FragmentCashoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCashoutErrorBinding>inflateInternal(inflater, LayoutRes.fragment_cashout_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCashoutErrorBinding bind(@NonNull View view) {
    return (FragmentCashoutErrorBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.fragment_cashout_error);
  }
}

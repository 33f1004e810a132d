package com.welvevan.ataix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.R;

/**
 * View references for the activity_withdraw layout. It has no variables; the concrete subclass
 * fills these fields.
 */
public abstract class WithdrawBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout address;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText addressText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout amount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText amountEditText;

  @NonNull
  public final android.widget.Button btnScan;

  @NonNull
  public final android.widget.Button btnWithdraw;

  @NonNull
  public final android.widget.TextView coinAmount;

  @NonNull
  public final android.widget.TextView coinName;

  @NonNull
  public final android.widget.Spinner spinner;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout address,
      androidx.appcompat.widget.AppCompatEditText addressText,
      com.google.android.material.textfield.TextInputLayout amount,
      androidx.appcompat.widget.AppCompatEditText amountEditText, android.widget.Button btnScan,
      android.widget.Button btnWithdraw, android.widget.TextView coinAmount,
      android.widget.TextView coinName, android.widget.Spinner spinner,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressText = addressText;
    this.amount = amount;
    this.amountEditText = amountEditText;
    this.btnScan = btnScan;
    this.btnWithdraw = btnWithdraw;
    this.coinAmount = coinAmount;
    this.coinName = coinName;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View view) {
    return (WithdrawBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_withdraw);
  }
}

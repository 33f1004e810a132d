package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.LayoutIds;

/**
 * View references for the activity_crypto_trade_success layout. It has no variables; the
 * concrete subclass fills these fields.
 */
public abstract class ActivityCryptoTradeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClose;

  @NonNull
  public final android.widget.Button btnHistory;

  @NonNull
  public final android.widget.TextView txtAction;

  @NonNull
  public final android.widget.TextView txtAmount;

  @NonNull
  public final android.widget.TextView txtCost;

  @NonNull
  public final android.widget.TextView txtPrice;

  @NonNull
  public final android.widget.TextView txtSuccessful;

  @NonNull
  public final android.widget.GridLayout viewInfo;

  protected ActivityCryptoTradeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btnClose, android.widget.Button btnHistory,
      android.widget.TextView txtAction, android.widget.TextView txtAmount,
      android.widget.TextView txtCost, android.widget.TextView txtPrice,
      android.widget.TextView txtSuccessful, android.widget.GridLayout viewInfo) {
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
  public static ActivityCryptoTradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCryptoTradeSuccessBinding>inflateInternal(inflater, LayoutIds.activity_crypto_trade_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCryptoTradeSuccessBinding bind(@NonNull View view) {
    return (ActivityCryptoTradeSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.activity_crypto_trade_success);
  }
}

package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.viewmodel.TradeViewModel;

/**
 * View references for the bottom_sheet_trade_crypto layout plus its TradeViewModel variable. The
 * concrete subclass fills these fields and decides how view model changes reach the views.
 */
public abstract class BottomSheetTradeCryptoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnTrade;

  @NonNull
  public final android.widget.TextView buyAll;

  @NonNull
  public final android.widget.TextView switchCurrency;

  @NonNull
  public final android.widget.TextView txtAmount;

  @NonNull
  public final android.widget.TextView txtBalance;

  @NonNull
  public final android.widget.TextView txtCode;

  @NonNull
  public final android.widget.TextView txtEquivalent;

  /**
   * Read by getViewModel and by the subclass on every rebind and every click. Stays null until
   * setViewModel is called.
   */
  @Bindable
  protected TradeViewModel mViewModel;

  protected BottomSheetTradeCryptoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnTrade,
      android.widget.TextView buyAll, android.widget.TextView switchCurrency,
      android.widget.TextView txtAmount, android.widget.TextView txtBalance,
      android.widget.TextView txtCode, android.widget.TextView txtEquivalent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrade = btnTrade;
    this.buyAll = buyAll;
    this.switchCurrency = switchCurrency;
    this.txtAmount = txtAmount;
    this.txtBalance = txtBalance;
    this.txtCode = txtCode;
    this.txtEquivalent = txtEquivalent;
  }

  public abstract void setViewModel(@Nullable TradeViewModel viewModel);

  @Nullable
  public TradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetTradeCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetTradeCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root are not applied. Use the three-argument
    // form when the sheet needs them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTradeCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BottomSheetTradeCryptoBinding>inflateInternal(inflater, LayoutIds.bottom_sheet_trade_crypto, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BottomSheetTradeCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTradeCryptoBinding>inflateInternal(inflater, LayoutIds.bottom_sheet_trade_crypto, null, false, component);
  }

  /**
   * view must be the root of a view inflated from LayoutIds.bottom_sheet_trade_crypto.
   */
  public static BottomSheetTradeCryptoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTradeCryptoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BottomSheetTradeCryptoBinding)bind(bindingComponent, view, LayoutIds.bottom_sheet_trade_crypto);
  }
}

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
 * Binding base for one stock row of item_stock_currency, with the currency variable.
 */
public abstract class ItemStockCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgLogo;

  @NonNull
  public final android.widget.LinearLayout parent;

  @NonNull
  public final com.robinhood.spark.SparkView sparkView;

  @NonNull
  public final android.widget.TextView txtPrice;

  @NonNull
  public final android.widget.TextView txtPriceKzt;

  @NonNull
  public final android.widget.TextView txtSubtitle;

  @NonNull
  public final android.widget.TextView txtTitle;

  @Nullable
  protected app.cashout.StockCurrency mCurrency;

  protected ItemStockCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgLogo, android.widget.LinearLayout parent, com.robinhood.spark.SparkView sparkView, android.widget.TextView txtPrice, android.widget.TextView txtPriceKzt, android.widget.TextView txtSubtitle, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.parent = parent;
    this.sparkView = sparkView;
    this.txtPrice = txtPrice;
    this.txtPriceKzt = txtPriceKzt;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  public abstract void setCurrency(@Nullable app.cashout.StockCurrency currency);

  @Nullable
  public app.cashout.StockCurrency getCurrency() {
    return mCurrency;
  }

  @NonNull
  public static ItemStockCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockCurrencyBinding>inflateInternal(inflater, LayoutRes.item_stock_currency, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStockCurrencyBinding bind(@NonNull View view) {
    return (ItemStockCurrencyBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.item_stock_currency);
  }
}

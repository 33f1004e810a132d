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
 * Binding base for one row of item_stock_transaction, with the transaction variable.
 */
public abstract class ItemStockTransactionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgAction;

  @NonNull
  public final android.widget.TextView txtAction;

  @NonNull
  public final android.widget.TextView txtAmount;

  @NonNull
  public final android.widget.TextView txtCost;

  @NonNull
  public final android.widget.TextView txtDate;

  @Nullable
  protected app.cashout.Transaction mTransaction;

  protected ItemStockTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgAction, android.widget.TextView txtAction, android.widget.TextView txtAmount, android.widget.TextView txtCost, android.widget.TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAction = imgAction;
    this.txtAction = txtAction;
    this.txtAmount = txtAmount;
    this.txtCost = txtCost;
    this.txtDate = txtDate;
  }

  public abstract void setTransaction(@Nullable app.cashout.Transaction transaction);

  @Nullable
  public app.cashout.Transaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ItemStockTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockTransactionBinding>inflateInternal(inflater, LayoutRes.item_stock_transaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStockTransactionBinding bind(@NonNull View view) {
    return (ItemStockTransactionBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.item_stock_transaction);
  }
}

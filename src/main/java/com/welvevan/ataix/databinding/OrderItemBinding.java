package com.welvevan.ataix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_order, one row of the orders list.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
  public final android.widget.TextView amountValue;

  public final android.widget.TextView coinCode;

  public final android.widget.TextView commissionValue;

  public final android.widget.TextView dateValue;

  public final android.widget.TextView operationType;

  public final android.view.View parent;

  public final android.widget.TextView ratesValue;

  public final android.widget.TextView totalValue;

  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amountValue, android.widget.TextView coinCode, android.widget.TextView commissionValue, android.widget.TextView dateValue, android.widget.TextView operationType, android.view.View parent, android.widget.TextView ratesValue, android.widget.TextView totalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountValue = amountValue;
    this.coinCode = coinCode;
    this.commissionValue = commissionValue;
    this.dateValue = dateValue;
    this.operationType = operationType;
    this.parent = parent;
    this.ratesValue = ratesValue;
    this.totalValue = totalValue;
  }
}

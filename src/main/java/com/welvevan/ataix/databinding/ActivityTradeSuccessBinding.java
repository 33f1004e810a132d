package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.BR;
import com.welvevan.ataix.ViewIds;

/**
 * Binding for activity_trade_success: the details of the order just placed, with close and history buttons. It binds no variables.
 */
public class ActivityTradeSuccessBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.amount_value, 1);
    sViewsWithIds.put(ViewIds.btn_close, 2);
    sViewsWithIds.put(ViewIds.btn_history, 3);
    sViewsWithIds.put(ViewIds.coin_code, 4);
    sViewsWithIds.put(ViewIds.commission_value, 5);
    sViewsWithIds.put(ViewIds.date_value, 6);
    sViewsWithIds.put(ViewIds.operation_type, 7);
    sViewsWithIds.put(ViewIds.rates_value, 8);
    sViewsWithIds.put(ViewIds.total_value, 9);
    sViewsWithIds.put(ViewIds.txt_successful, 10);
  }

  public final android.widget.TextView amountValue;

  public final android.view.View btnClose;

  public final android.view.View btnHistory;

  public final android.widget.TextView coinCode;

  public final android.widget.TextView commissionValue;

  public final android.widget.TextView dateValue;

  public final android.widget.TextView operationType;

  public final android.widget.TextView ratesValue;

  public final android.widget.TextView totalValue;

  public final android.widget.TextView txtSuccessful;

  private long mDirtyFlags = -1;

  public ActivityTradeSuccessBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityTradeSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.amountValue = (android.widget.TextView) bindings[1];
    this.btnClose = (android.view.View) bindings[2];
    this.btnHistory = (android.view.View) bindings[3];
    this.coinCode = (android.widget.TextView) bindings[4];
    this.commissionValue = (android.widget.TextView) bindings[5];
    this.dateValue = (android.widget.TextView) bindings[6];
    this.operationType = (android.widget.TextView) bindings[7];
    this.ratesValue = (android.widget.TextView) bindings[8];
    this.totalValue = (android.widget.TextView) bindings[9];
    this.txtSuccessful = (android.widget.TextView) bindings[10];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

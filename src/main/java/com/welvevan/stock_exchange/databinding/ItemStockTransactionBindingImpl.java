package com.welvevan.stock_exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.BR;
import com.welvevan.stock_exchange.ResourceIds;

/**
 * Concrete binding for item_stock_transaction.
 */
public class ItemStockTransactionBindingImpl extends ItemStockTransactionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.img_action, 1);
    sViewsWithIds.put(ResourceIds.txt_action, 2);
    sViewsWithIds.put(ResourceIds.txt_amount, 3);
    sViewsWithIds.put(ResourceIds.txt_cost, 4);
    sViewsWithIds.put(ResourceIds.txt_date, 5);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ItemStockTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemStockTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.transaction == variableId) {
      setTransaction((app.cashout.Transaction) variable);
      return true;
    }
    return false;
  }

  /**
   * Only stores the value: no view of this layout reads it through a binding expression;
   * the view holder fills the views itself.
   */
  @Override
  public void setTransaction(@Nullable app.cashout.Transaction transaction) {
    this.mTransaction = transaction;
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}

package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.BR;
import com.welvevan.ataix.ViewIds;

/**
 * Concrete binding of activity_wallet_operation. It binds no variables.
 */
public class WalletBindingImpl extends WalletBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.all, 1);
    sViewsWithIds.put(ViewIds.availableBalance, 2);
    sViewsWithIds.put(ViewIds.balance_in_usd, 3);
    sViewsWithIds.put(ViewIds.btn_deposit, 4);
    sViewsWithIds.put(ViewIds.btn_withdraw, 5);
    sViewsWithIds.put(ViewIds.recycler_view, 6);
    sViewsWithIds.put(ViewIds.tab, 7);
    sViewsWithIds.put(ViewIds.top_up, 8);
    sViewsWithIds.put(ViewIds.withdraw, 9);
  }

  private long mDirtyFlags = -1;

  public WalletBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private WalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabItem) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (com.google.android.material.tabs.TabItem) bindings[8]
        , (com.google.android.material.tabs.TabItem) bindings[9]
        );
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

package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.BR;
import com.welvevan.ataix.ViewIds;

/**
 * Concrete binding of fragment_sell_coin. It binds no variables.
 */
public class FragmentSellCoinBindingImpl extends FragmentSellCoinBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.amount_coin_value, 1);
    sViewsWithIds.put(ViewIds.balanceInCoin, 2);
    sViewsWithIds.put(ViewIds.balanceInKzt, 3);
    sViewsWithIds.put(ViewIds.btn_sell, 4);
    sViewsWithIds.put(ViewIds.codeTv, 5);
    sViewsWithIds.put(ViewIds.enterCountText, 6);
    sViewsWithIds.put(ViewIds.enterCountValue, 7);
    sViewsWithIds.put(ViewIds.enterPriceText, 8);
    sViewsWithIds.put(ViewIds.minInfoText, 9);
    sViewsWithIds.put(ViewIds.progressBar, 10);
    sViewsWithIds.put(ViewIds.tab, 11);
    sViewsWithIds.put(ViewIds.total_amount_value, 12);
    sViewsWithIds.put(ViewIds.txt_title, 13);
  }

  private long mDirtyFlags = -1;

  public FragmentSellCoinBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentSellCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ProgressBar) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.widget.TextView) bindings[13]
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

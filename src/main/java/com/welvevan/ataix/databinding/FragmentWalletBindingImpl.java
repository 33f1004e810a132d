package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.BR;
import com.welvevan.ataix.ViewIds;
import com.welvevan.ataix.viewmodel.DashboardViewModel;

/**
 * Concrete fragment_wallet binding. The view model is only stored: the fragment fills the views
 * itself from the view model's live data.
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.balance, 1);
    sViewsWithIds.put(ViewIds.balance_gift, 2);
    sViewsWithIds.put(ViewIds.fiveUsdtInfoTv, 3);
    sViewsWithIds.put(ViewIds.recycler_view, 4);
  }

  private long mDirtyFlags = -1;

  public FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((DashboardViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable DashboardViewModel viewModel) {
    this.mViewModel = viewModel;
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

package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.BR;
import com.welvevan.ataix.ViewIds;

/**
 * Concrete binding of activity_top_up. It binds no variables.
 */
public class DepositAddressBindingImpl extends ActivityTopUpBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.address_text, 1);
    sViewsWithIds.put(ViewIds.btnCopy, 2);
    sViewsWithIds.put(ViewIds.btn_get_new, 3);
    sViewsWithIds.put(ViewIds.btn_share, 4);
    sViewsWithIds.put(ViewIds.description, 5);
    sViewsWithIds.put(ViewIds.qr_code, 6);
    sViewsWithIds.put(ViewIds.spinner, 7);
    sViewsWithIds.put(ViewIds.toolbar, 8);
  }

  private long mDirtyFlags = -1;

  public DepositAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DepositAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.Spinner) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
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

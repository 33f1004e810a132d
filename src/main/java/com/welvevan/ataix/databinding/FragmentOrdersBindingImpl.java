/*
 * Concrete fragment_orders binding. mapBindings fills a four-slot array from the inflated tree,
 * with slot 0 the root NestedScrollView and slots 1 to 3 the tab, recycler_view and empty_orders
 * views. The private constructor hands slots 3, 2 and 1 to the parent's emptyOrders, recyclerView
 * and tab fields. invalidateAll sets mDirtyFlags, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.ViewIds;

public class FragmentOrdersBindingImpl extends FragmentOrdersBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tab, 1);
    sViewsWithIds.put(ViewIds.recycler_view, 2);
    sViewsWithIds.put(ViewIds.empty_orders, 3);
  }

  // views
  private final NestedScrollView scrollView;

  /**
   * Starts at -1 so hasPendingBindings reports dirty even before the constructor's invalidateAll
   * sets it to 1.
   */
  private long mDirtyFlags = -1;

  public FragmentOrdersBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

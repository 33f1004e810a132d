/*
 * Concrete binding for the confirmation layout that finds the views in the inflated tree and keeps
 * one dirty flag. It has no variables or observed fields, so its binding pass has nothing to
 * apply. The public constructor has mapBindings fill a four-slot array, with slot 0 the root
 * LinearLayout and slots 1 to 3 the views listed in sViewsWithIds. The private constructor then
 * hands slots 3, 2 and 1 to the parent's fields. invalidateAll sets the flag and requests a
 * rebind, and executeBindings only clears it.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.ViewIds;

public class ActivityAtaixConfirmationBindingImpl extends ActivityAtaixConfirmationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots; the count 4 passed to mapBindings covers these three slots
    // plus slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 1);
    sViewsWithIds.put(ViewIds.recycler_view, 2);
    sViewsWithIds.put(ViewIds.btnContinue, 3);
  }

  // views
  private final LinearLayout linearLayout;

  private long mDirtyFlags = -1;

  public ActivityAtaixConfirmationBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAtaixConfirmationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.linearLayout = (android.widget.LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

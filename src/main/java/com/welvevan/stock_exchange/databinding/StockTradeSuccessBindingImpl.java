/*
 * Concrete binding for the trade-success layout. At construction mapBindings walks the view tree
 * once and fills a nine-slot array: slot 0 is the ConstraintLayout root, and slots 1 to 8 come
 * from the id table. The constructor then casts those slots into the inherited fields. No
 * variables or observed fields change any view, so the rebind cycle only toggles mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.welvevan.stock_exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.ResourceIds;

public class StockTradeSuccessBindingImpl extends StockTradeSuccessBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers must match the indexes read in the private constructor. For example, txt_price
    // goes to slot 5, which becomes the txtPrice field.
    sViewsWithIds.put(ResourceIds.view_info, 1);
    sViewsWithIds.put(ResourceIds.txt_action, 2);
    sViewsWithIds.put(ResourceIds.txt_amount, 3);
    sViewsWithIds.put(ResourceIds.txt_cost, 4);
    sViewsWithIds.put(ResourceIds.txt_price, 5);
    sViewsWithIds.put(ResourceIds.txt_successful, 6);
    sViewsWithIds.put(ResourceIds.btn_close, 7);
    sViewsWithIds.put(ResourceIds.btn_history, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public StockTradeSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: the root plus the eight ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private StockTradeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (GridLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tag on the mapped root is cleared before setRootTag ties root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all bits. This call replaces that with
    // 0x1, so a new binding reports pending work until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

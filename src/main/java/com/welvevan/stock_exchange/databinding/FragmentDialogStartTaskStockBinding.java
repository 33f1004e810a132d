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
 * Concrete binding for fragment_dialog_start_task_stock; shimmer is an included layout.
 */
public class FragmentDialogStartTaskStockBinding extends StartTaskDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.content, 1);
    sViewsWithIds.put(ResourceIds.okayClear, 2);
    sViewsWithIds.put(ResourceIds.shimmer, 3);
    sViewsWithIds.put(ResourceIds.startTask, 4);
    sViewsWithIds.put(ResourceIds.taskDesc, 5);
    sViewsWithIds.put(ResourceIds.taskName, 6);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentDialogStartTaskStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentDialogStartTaskStockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (bindings[3] != null) ? ShimmerDialogStartTaskStockBinding.bind((View) bindings[3]) : null
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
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
    if (BR.viewModel == variableId) {
      setViewModel((com.welvevan.stock_exchange.viewmodel.StockGameViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Only stores the value: no view of this layout reads it through a binding expression;
   * the view holder fills the views itself.
   */
  @Override
  public void setViewModel(@Nullable com.welvevan.stock_exchange.viewmodel.StockGameViewModel viewModel) {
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}

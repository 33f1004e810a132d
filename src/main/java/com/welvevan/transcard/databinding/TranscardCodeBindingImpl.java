/*
 * Concrete binding for the layout behind TranscardCodeBinding, built the same way as the ticket
 * binding. mapBindings fills eight slots from the view tree using sViewsWithIds, and slot 0 holds
 * the root LinearLayout. The private constructor casts the slots in the base constructor's
 * parameter order. mDirtyFlags marks a pending rebind: invalidateAll sets it and executeBindings
 * only clears it, because no expression reads the ShuttleFlowViewModel.
 */
package com.welvevan.transcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.transcard.BindingIds;
import com.welvevan.transcard.ViewIds;
import com.welvevan.transcard.viewmodel.ShuttleFlowViewModel;

public class TranscardCodeBindingImpl extends TranscardCodeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view id to slot. For example, input_code takes slot 1, which the constructor casts to
   * EditText and stores as inputCode.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.input_code, 1);
    sViewsWithIds.put(ViewIds.img_qr_code, 2);
    sViewsWithIds.put(ViewIds.txt_zones, 3);
    sViewsWithIds.put(ViewIds.spinner_departure, 4);
    sViewsWithIds.put(ViewIds.spinner_arrival, 5);
    sViewsWithIds.put(ViewIds.btn_pay_typipay, 6);
    sViewsWithIds.put(ViewIds.btn_pay_balance, 7);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;

  public TranscardCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are eight slots: the root at 0 plus seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TranscardCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order, so btnPayBalance comes first,
    // from slot 7.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[6]
        , (ImageView) bindings[2]
        , (EditText) bindings[1]
        , (Spinner) bindings[5]
        , (Spinner) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setViewModel((ShuttleFlowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ShuttleFlowViewModel ViewModel) {
    // Only stores the view model; no dirty bit is set and no rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags without touching any view, so hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}

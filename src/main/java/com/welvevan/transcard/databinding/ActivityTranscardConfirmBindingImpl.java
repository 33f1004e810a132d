package com.welvevan.transcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.transcard.BindingIds;
import com.welvevan.transcard.ViewIds;
import com.welvevan.transcard.viewmodel.BusPaymentViewModel;

/**
 * Binding of activity_transcard_confirm: slot 0 is the root LinearLayout, slots 1..8 the views
 * with ids; the view model is only held, the screen writes the views itself.
 */
public class ActivityTranscardConfirmBindingImpl extends ActivityTranscardConfirmBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.phoneNumberText, 1);
    sViewsWithIds.put(ViewIds.transportCodeText, 2);
    sViewsWithIds.put(ViewIds.paymentAmountText, 3);
    sViewsWithIds.put(ViewIds.paymentTypeText, 4);
    sViewsWithIds.put(ViewIds.view_zones, 5);
    sViewsWithIds.put(ViewIds.txt_departure_zone, 6);
    sViewsWithIds.put(ViewIds.txt_arrival_zone, 7);
    sViewsWithIds.put(ViewIds.btn_pay, 8);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;

  public ActivityTranscardConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityTranscardConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[5]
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
      setViewModel((BusPaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BusPaymentViewModel ViewModel) {
    this.mViewModel = ViewModel;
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

/*
 * Concrete binding for the ticket QR layout. The public constructor walks the inflated view tree
 * with mapBindings, using sViewsWithIds to put each view with an id into a numbered slot. It then
 * passes those slots to the base class as typed fields. mDirtyFlags records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it. No binding
 * expression reads the view model, so executeBindings writes nothing to the views and setViewModel
 * only stores the reference.
 */
package com.welvevan.transcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.transcard.BindingIds;
import com.welvevan.transcard.ViewIds;
import com.welvevan.transcard.viewmodel.TicketViewModel;

public class TicketQrBindingImpl extends TicketQrBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array, and each slot must match the cast that
   * reads it. For example, amountText goes to slot 8, and bindings[8] becomes the amountText
   * field.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.companyNameText, 1);
    sViewsWithIds.put(ViewIds.img_qr, 2);
    sViewsWithIds.put(ViewIds.txt_payment_type, 3);
    sViewsWithIds.put(ViewIds.transNumText, 4);
    sViewsWithIds.put(ViewIds.ticketNumText, 5);
    sViewsWithIds.put(ViewIds.busNumText, 6);
    sViewsWithIds.put(ViewIds.dateText, 7);
    sViewsWithIds.put(ViewIds.amountText, 8);
    sViewsWithIds.put(ViewIds.btn_close, 9);
    sViewsWithIds.put(ViewIds.view_progress, 10);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout mboundView0;

  public TicketQrBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are 11 slots: slot 0 for the root plus the ten ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private TicketQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (Button) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[10]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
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
      setViewModel((TicketViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(TicketViewModel ViewModel) {
    // Stores the reference without setting a dirty bit or requesting a rebind.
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

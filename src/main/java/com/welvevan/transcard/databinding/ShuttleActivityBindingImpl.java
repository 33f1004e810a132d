package com.welvevan.transcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.transcard.BindingIds;
import com.welvevan.transcard.ViewIds;
import com.welvevan.transcard.viewmodel.ShuttleViewModel;

/**
 * Binding of activity_transcard_shuttle: slot 0 is the root LinearLayout, slots 1..5 the views
 * with ids; the view model is only held.
 */
public class ShuttleActivityBindingImpl extends ShuttleActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.input_code, 1);
    sViewsWithIds.put(ViewIds.txt_zones, 2);
    sViewsWithIds.put(ViewIds.spinner_departure, 3);
    sViewsWithIds.put(ViewIds.spinner_arrival, 4);
    sViewsWithIds.put(ViewIds.btn_continue, 5);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;

  public ShuttleActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ShuttleActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (EditText) bindings[1]
        , (Spinner) bindings[4]
        , (Spinner) bindings[3]
        , (TextView) bindings[2]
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
      setViewModel((ShuttleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ShuttleViewModel ViewModel) {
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

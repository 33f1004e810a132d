package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.BR;
import com.welvevan.ataix.ViewIds;

/**
 * Binding for activity_risk_agreement: the agreement text, the box that accepts it and the continue button. It binds no variables.
 */
public class ActivityRiskAgreementBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.agreementBox, 1);
    sViewsWithIds.put(ViewIds.agreementText, 2);
    sViewsWithIds.put(ViewIds.btnContinue, 3);
    sViewsWithIds.put(ViewIds.progressBar, 4);
    sViewsWithIds.put(ViewIds.toolbar, 5);
  }

  public final android.widget.CheckBox agreementBox;

  public final android.widget.TextView agreementText;

  public final android.widget.TextView btnContinue;

  public final android.widget.ProgressBar progressBar;

  public final androidx.appcompat.widget.Toolbar toolbar;

  private long mDirtyFlags = -1;

  public ActivityRiskAgreementBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityRiskAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.agreementBox = (android.widget.CheckBox) bindings[1];
    this.agreementText = (android.widget.TextView) bindings[2];
    this.btnContinue = (android.widget.TextView) bindings[3];
    this.progressBar = (android.widget.ProgressBar) bindings[4];
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[5];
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

package com.welvevan.bid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welvevan.bid.BindingVariables;
import com.welvevan.bid.R;
import com.welvevan.bid.generated.callback.ClickCallback;
import com.welvevan.bid.viewmodel.OnboardingStepViewModel;

/**
 * Binding of activity_open_card: a tap on the check box toggles the accepted conditions, which
 * enable the open-card button.
 */
public class OpenCardBindingImpl extends OpenCardBinding implements ClickCallback.ClickListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.checkbox, 1);
    sViewsWithIds.put(R.id.btn_continue, 2);
  }
  private final LinearLayout mboundView0;
  private final ClickCallback mCallback1;
  private long mDirtyFlags = -1L;

  public OpenCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OpenCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[2]
        , (CheckBox) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BindingVariables.viewModel == variableId) {
      setViewModel((OnboardingStepViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(OnboardingStepViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    OnboardingStepViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.toggleConditions();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnboardingStepViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<Boolean> conditions = viewModel != null ? viewModel.getConditions() : null;
      updateLiveDataRegistration(0, conditions);
      this.btnContinue.setEnabled(safeUnbox(conditions != null ? conditions.getValue() : null));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.checkbox.setOnClickListener(mCallback1);
    }
  }
}

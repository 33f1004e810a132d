package com.welvevan.bid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welvevan.bid.BindingVariables;
import com.welvevan.bid.R;
import com.welvevan.bid.generated.callback.CheckedChangeCallback;
import com.welvevan.bid.generated.callback.TextChangedCallback;
import com.welvevan.bid.viewmodel.IdNumberViewModel;

/**
 * Binding of activity_id_number: typing goes to onIdNumberChanged, the check box to
 * onUsaCitizenChanged, and Continue is enabled by nextEnabled.
 */
public class IdNumberActivityBindingImpl extends IdNumberBinding
    implements TextChangedCallback.TextChangedListener, CheckedChangeCallback.CheckedChangeListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.input_id_number, 1);
    sViewsWithIds.put(R.id.checkbox, 2);
    sViewsWithIds.put(R.id.btn_continue, 3);
  }
  private final LinearLayout mboundView0;
  private final TextViewBindingAdapter.OnTextChanged mCallback1;
  private final CheckedChangeCallback mCallback2;
  private long mDirtyFlags = -1L;

  public IdNumberActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IdNumberActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[3]
        , (CheckBox) bindings[2]
        , (EditText) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new TextChangedCallback(this, 1);
    mCallback2 = new CheckedChangeCallback(this, 2);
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
      setViewModel((IdNumberViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(IdNumberViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    IdNumberViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onIdNumberChanged(callbackArg_0);
    }
  }

  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    IdNumberViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onUsaCitizenChanged(callbackArg_1);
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
    IdNumberViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<Boolean> nextEnabled = viewModel != null ? viewModel.getNextEnabled() : null;
      updateLiveDataRegistration(0, nextEnabled);
      this.btnContinue.setEnabled(safeUnbox(nextEnabled != null ? nextEnabled.getValue() : null));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.inputIdNumber, null, mCallback1, null, null);
      this.checkbox.setOnCheckedChangeListener(mCallback2);
    }
  }
}

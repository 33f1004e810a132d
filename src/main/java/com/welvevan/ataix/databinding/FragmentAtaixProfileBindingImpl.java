package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.BR;
import com.welvevan.ataix.ViewIds;

/**
 * Concrete binding of fragment_ataix_profile. The login text follows the view model's userId; the
 * other views are filled by the fragment.
 */
public class FragmentAtaixProfileBindingImpl extends FragmentAtaixProfileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.contactUs, 1);
    sViewsWithIds.put(ViewIds.copy, 2);
    sViewsWithIds.put(ViewIds.faq, 3);
    sViewsWithIds.put(ViewIds.statusDescription, 4);
    sViewsWithIds.put(ViewIds.txt_login, 5);
    sViewsWithIds.put(ViewIds.userStatus, 6);
  }

  private long mDirtyFlags = -1;

  public FragmentAtaixProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAtaixProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.welvevan.ataix.viewmodel.UserProfileViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(com.welvevan.ataix.viewmodel.UserProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is viewModel.userId.
    if (localFieldId == 0 && fieldId == BR._all) {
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
    androidx.lifecycle.MutableLiveData<String> userId = null;
    String login = null;
    if (mViewModel != null) {
      userId = mViewModel.getUserId();
    }
    updateLiveDataRegistration(0, userId);
    if (userId != null) {
      login = userId.getValue();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.txtLogin.setText(login);
    }
  }
}

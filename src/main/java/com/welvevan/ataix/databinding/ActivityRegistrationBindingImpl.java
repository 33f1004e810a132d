/*
 * Fills the registration binding from a view tree and keeps two views' visibility in step with the
 * view model's showLoading LiveData. The constructor gathers the views through mapBindings, then
 * invalidateAll marks everything dirty and requests a rebind. setViewModel and onFieldChange
 * record what changed as bits in mDirtyFlags, under a lock on this object. executeBindings takes
 * and clears those bits, re-reads showLoading, registers it as observed field 0, and passes the
 * unboxed value to BindingAdapters.bindVisibility for the view at slot 1 and for progressBar.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welvevan.ataix.BR;
import com.welvevan.ataix.ViewIds;
import com.welvevan.ataix.viewmodel.RegistrationViewModel;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 9 of the bindings array; slots 0 to 2 have no entry here and
        // are found through their tags, which is why 10 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.login_password, 3);
        sViewsWithIds.put(ViewIds.login_password_edit_text, 4);
        sViewsWithIds.put(ViewIds.login_password_repeat, 5);
        sViewsWithIds.put(ViewIds.login_password_repeat_edit_text, 6);
        sViewsWithIds.put(ViewIds.btnRegistration, 7);
        sViewsWithIds.put(ViewIds.sign_in, 8);
        sViewsWithIds.put(ViewIds.termsAndPrivacy, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public ActivityRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single LiveData registered at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once a view has been located, its lookup tag is cleared; setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the two views would keep their layout
        // visibility until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to force a full pass, because executeBindings tests
                // against the mask 0x7.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable id is recognised; any other id leaves the binding unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x2 makes the next executeBindings re-read showLoading from the new
            // model, so swapping in or clearing the model also updates visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowLoading, int fieldId) {
        // Only a whole-value notification (BR._all) marks showLoading dirty with bit 0x1;
        // returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // rest of this method sets fresh bits and triggers another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistrationViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelShowLoading = null;
        Boolean viewModelShowLoadingValue = null;
        boolean viewModelShowLoadingViewVISIBLEViewINVISIBLE = false;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so showLoading
        // is read again; with flags 0 no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Called even when the model is null, so the observed LiveData always follows the
                // current model.
                updateLiveDataRegistration(0, viewModelShowLoading);

                if (viewModelShowLoading != null) {
                    viewModelShowLoadingValue = viewModelShowLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue())
                viewModelShowLoadingViewVISIBLEViewINVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            bindingadapter.BindingAdapters.bindVisibility(this.mboundView1, viewModelShowLoadingViewVISIBLEViewINVISIBLE);
            bindingadapter.BindingAdapters.bindVisibility(this.progressBar, viewModelShowLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

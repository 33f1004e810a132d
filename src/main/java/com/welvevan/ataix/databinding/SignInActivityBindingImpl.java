/*
 * Binds the sign-in layout so that an overlay View and the progress bar follow the view model's
 * showLoading LiveData. Three dirty bits drive it: 0x1 for a showLoading change, 0x2 for a new
 * view model, and 0x4 for invalidate-all. setViewModel sets 0x2 and requests a rebind, and
 * LiveData changes reach onFieldChange as local field 0 and set 0x1. executeBindings then re-reads
 * the LiveData, re-registers it, and applies the visibility.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welvevan.ataix.BR;
import com.welvevan.ataix.ViewIds;

import bindingadapter.BindingAdapters;

public class SignInActivityBindingImpl extends SignInActivityBinding {
    private  static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private  static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 2 (root, overlay View and progressBar) are not listed here; mapBindings finds
        // them through their binding tags. Eight slots are used in all.
        sViewsWithIds.put(ViewIds.login_password, 3);
        sViewsWithIds.put(ViewIds.login_password_edit_text, 4);
        sViewsWithIds.put(ViewIds.forgetPass, 5);
        sViewsWithIds.put(ViewIds.btnSignIn, 6);
        sViewsWithIds.put(ViewIds.registration, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.view.View mboundView1;

    public SignInActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SignInActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable local field: the showLoading LiveData, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // The progress bar is driven by an expression, so its tag is cleared like the other tagged
        // views.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
	public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask checked in executeBindings, so invalidating
                // recomputes showLoading even if no model or LiveData change was flagged.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Any other ID returns false
        // and causes no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // A LiveData value change arrives with BR._all. Setting 0x1 and returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other IDs return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvevan.ataix.viewmodel.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.welvevan.ataix.viewmodel.AuthViewModel ViewModel) {

        this.mViewModel = ViewModel;
        // 0x2 marks the model as replaced. The notification tells listeners of BR.viewModel, and
        // requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set new bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvevan.ataix.viewmodel.AuthViewModel viewModel = mViewModel;
        boolean showLoading = false;
        LiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;

        // Any of the three bits reruns the whole showLoading chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Runs even when viewModelShowLoading is null, so replacing or clearing the model
                // stops observation of the old LiveData.
                updateLiveDataRegistration(0, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue())
                showLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The overlay View and the progress bar always get the same showLoading value.
            BindingAdapters.bindVisibility(this.mboundView1, showLoading);
            BindingAdapters.bindVisibility(this.progressBar, showLoading);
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

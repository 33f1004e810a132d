/*
 * Concrete binding for the password repair screen, tying AuthViewModel's showLoading LiveData to
 * the visibility of an overlay view and the progress bar. setViewModel stores the model, sets bit
 * 0x2 and requests a rebind; invalidateAll sets the full-refresh bit 0x4. executeBindings reads
 * getShowLoading and registers that LiveData in local slot 0, so later value changes come back
 * through onFieldChange as bit 0x1. It unboxes the value, with null read as false, and passes it
 * to BindingAdapters.bindVisibility for both views.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.welvevan.ataix.BR;
import com.welvevan.ataix.R;

public class RepairPasswordBinding extends ActivityRepairPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 2 (root frame, overlay view, progress bar) are not in this map; mapBindings
        // fills them from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_password, 3);
        sViewsWithIds.put(R.id.login_password_edit_text, 4);
        sViewsWithIds.put(R.id.login_password_repeat, 5);
        sViewsWithIds.put(R.id.login_password_repeat_edit_text, 6);
        sViewsWithIds.put(R.id.btnRepairPass, 7);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView1;
    private long mDirtyFlags;

    public RepairPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RepairPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, the single showLoading slot handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (Button) bindings[7]
                , (TextInputLayout) bindings[3]
                , (AppCompatEditText) bindings[4]
                , (TextInputLayout) bindings[5]
                , (AppCompatEditText) bindings[6]
                , (ProgressBar) bindings[2]
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; the 0x7 masks in executeBindings include it, so the
            // visibility is recomputed.
            this.mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a non-AuthViewModel object for this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvevan.ataix.viewmodel.AuthViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvevan.ataix.viewmodel.AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        // Property listeners on this binding hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowLoading, int fieldId) {
        // LiveData changes arrive as BR._all; returning true tells the framework to schedule a
        // rebind for bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a change during the rebind sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvevan.ataix.viewmodel.AuthViewModel viewModel = mViewModel;
        boolean androidxLifecycleVisibilityOfViewGone = false;
        LiveData<Boolean> viewModelShowLoading = null;
        Boolean viewModelShowLoadingGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // With a null model this registers null, which drops any observer on an earlier
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue())


                viewModelShowLoadingGetValue = ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
                // Example: showLoading holding true gives true; a null LiveData or a null value
                // unboxes to false.
                androidxLifecycleVisibilityOfViewGone = viewModelShowLoadingGetValue;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views receive the same flag, so they change visibility together.
            bindingadapter.BindingAdapters.bindVisibility(this.mboundView1, androidxLifecycleVisibilityOfViewGone);
            bindingadapter.BindingAdapters.bindVisibility(this.progressBar, androidxLifecycleVisibilityOfViewGone);
        }
    }
}

/*
 * Implements the confirm-SMS binding. The constructor maps six layout views into the inherited
 * fields, prepares a text callback that sends each new code to OtpViewModel.onCodeChanged, and
 * schedules a first binding pass. Three bits in mDirtyFlags record why a pass is due: 0x1 when the
 * observed nextEnabled LiveData changes, 0x2 when a view model is set, and 0x4 on invalidateAll.
 * executeBindings takes and clears those bits, re-reads viewModel.getNextEnabled() to enable or
 * disable btnContinue, and attaches the pinView watcher only when 0x4 was set.
 */
package com.welvevan.bid.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfirmBankSmsBindingImpl extends ConfirmBankSmsBinding implements com.welvevan.bid.generated.callback.TextChangedCallback.TextChangedListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3, 4 and 5 of the bindings array, which the constructor hands on
        // as txtTitle, txtResend and progressResend; slots 0 to 2 (root LinearLayout, pinView,
        // btnContinue) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvevan.bid.R.id.txt_title, 3);
        sViewsWithIds.put(com.welvevan.bid.R.id.txt_resend, 4);
        sViewsWithIds.put(com.welvevan.bid.R.id.progress_resend, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfirmBankSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfirmBankSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is reserved, slot 0, which executeBindings uses for nextEnabled.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.chaos.view.PinView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnContinue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvevan.bid.generated.callback.TextChangedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2; nothing is lost
                // because executeBindings treats 0x4 as covering every update.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.welvevan.bid.BindingVariables.viewModel == variableId) {
            setViewModel((com.welvevan.bid.viewmodel.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.welvevan.bid.viewmodel.OtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the 0x2 bit so the next pass re-reads nextEnabled from the new model and moves
            // the observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welvevan.bid.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welvevan.bid.viewmodel.OtpViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the typed code is dropped; the start, before and count arguments are
        // never passed on.
        if (viewModelJavaLangObjectNull) {




            viewModel.onCodeChanged(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelNextEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextEnabled, int fieldId) {
        // Only the _all field id marks the binding dirty with 0x1 and returns true; any other id
        // returns false.
        if (fieldId == com.welvevan.bid.BindingVariables._all) {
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
            // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
            // bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextEnabled = null;
        com.welvevan.bid.viewmodel.OtpViewModel viewModel = mViewModel;
        // viewModel.nextEnabled.getValue()
        java.lang.Boolean viewModelNextEnabledGetValue = null;
        // safeUnbox(viewModel.nextEnabled.getValue())
        boolean viewModelNextEnabledUnboxed = false;

        // Any of the three bits triggers a re-read; for example flags 0x1 alone still pass, since
        // 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.nextEnabled
                viewModelNextEnabled = viewModel.getNextEnabled();
            }
            // Points observation slot 0 at the current LiveData, which is null when there is no
            // view model.
            updateLiveDataRegistration(0, viewModelNextEnabled);


            if (viewModelNextEnabled != null) {
                // read viewModel.nextEnabled.getValue()
                viewModelNextEnabledGetValue = viewModelNextEnabled.getValue();
            }


            // read safeUnbox(viewModel.nextEnabled.getValue())
            viewModelNextEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextEnabledGetValue);
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

            this.btnContinue.setEnabled(viewModelNextEnabledUnboxed);
        }
        // The watcher is attached only on a 0x4 pass; a later setViewModel (0x2) needs no new one
        // because the callback reads mViewModel each time the text changes.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.pinView, null, mCallback1, null, null);
        }
    }

}

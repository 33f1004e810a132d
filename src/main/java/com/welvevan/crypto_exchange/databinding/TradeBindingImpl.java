/*
 * Binds the layout behind BottomSheetTradeCryptoBinding to a TradeViewModel. Four LiveData values
 * from the view model drive the trade button's enabled state, the amount and equivalent texts, and
 * the bindVisibility state of two views. Thirteen clickable views send digit, dot, backspace and
 * trade actions back to the model. Changes are recorded as bits in mDirtyFlags under the instance
 * lock, by setViewModel, invalidateAll or the LiveData listeners through onFieldChange.
 * executeBindings later consumes the bits and updates only the views whose inputs changed.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.viewmodel.TradeViewModel;

public class TradeBindingImpl extends BottomSheetTradeCryptoBinding implements com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no expression but still need a reference. Each lands in the given bindings
     * slot, and slots 17 to 20 are passed to the base-class constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvevan.crypto_exchange.ViewIds.txt_balance, 17);
        sViewsWithIds.put(com.welvevan.crypto_exchange.ViewIds.buy_all, 18);
        sViewsWithIds.put(com.welvevan.crypto_exchange.ViewIds.txt_code, 19);
        sViewsWithIds.put(com.welvevan.crypto_exchange.ViewIds.switch_currency, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings slot N. Slots 4 to 15 become click targets in
     * executeBindings, and slot 3 receives the isLimitExceeded visibility flag.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each mCallbackN is built with source id N-1. For example, mCallback11 carries 10, which
     * _internalCallbackOnClick maps to inputDot.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public TradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 17 to 20 come from sViewsWithIds, and mapBindings fills 0 to 16 from the
        // layout itself, with 0 as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, 0 to 3, that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on bound views are cleared once mapBindings has read them. The root then gets this
        // binding through setRootTag.
        this.btnTrade.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtAmount.setTag(null);
        this.txtEquivalent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks(this, 12);
        mCallback11 = new com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks(this, 10);
        mCallback8 = new com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks(this, 7);
        mCallback6 = new com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks(this, 5);
        mCallback4 = new com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks(this, 3);
        mCallback2 = new com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks(this, 1);
        mCallback14 = new com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks(this, 13);
        mCallback12 = new com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks(this, 11);
        mCallback10 = new com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks(this, 9);
        mCallback9 = new com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks(this, 8);
        mCallback7 = new com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks(this, 6);
        mCallback5 = new com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks(this, 4);
        mCallback3 = new com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks(this, 2);
        // invalidateAll must run after every listener field is assigned, because its 0x20 bit
        // makes the first executeBindings attach all thirteen listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, contained in every mask executeBindings tests:
                // 0x31, 0x32, 0x34, 0x38 and 0x20. The assignment replaces the other bits rather
                // than adding to them.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, even a lone LiveData bit such as 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (com.welvevan.crypto_exchange.BindingVariables.viewModel == variableId) {
            setViewModel((TradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TradeViewModel ViewModel) {
        // Bit 0x10 is in all four value masks, so the next pass re-reads and re-registers every
        // LiveData from the new model, or drops them all when it is null. The 0x20 listener block
        // is not rerun, because listeners look up mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Informs observers of this binding's viewModel property before the rebind is queued.
        notifyPropertyChanged(com.welvevan.crypto_exchange.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isLimitExceeded, 1
        // equivalent, 2 amountInput, 3 isButtonEnabled, with dirty bits 0x1, 0x2, 0x4 and 0x8 in
        // that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLimitExceeded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEquivalent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmountInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLimitExceeded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLimitExceeded, int fieldId) {
        // Only an _all notification counts. Returning true lets the base class request a rebind,
        // and any other fieldId is ignored.
        if (fieldId == com.welvevan.crypto_exchange.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, setting bit 0x2 so only the 0x32 block, the equivalent
     * text, is redone.
     */
    private boolean onChangeViewModelEquivalent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEquivalent, int fieldId) {
        if (fieldId == com.welvevan.crypto_exchange.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which selects only the amountInput read and the txtAmount text update.
     */
    private boolean onChangeViewModelAmountInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountInput, int fieldId) {
        if (fieldId == com.welvevan.crypto_exchange.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which selects only the isButtonEnabled read and the setEnabled call.
     */
    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == com.welvevan.crypto_exchange.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLimitExceeded = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEquivalent = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmountInput = null;
        boolean viewModelIsLimitExceededGetValue = false;
        java.lang.String viewModelEquivalentGetValue = null;
        com.welvevan.crypto_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountInputGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsButtonEnabled = null;
        boolean notViewModelIsLimitExceeded = false;
        boolean ViewModelIsButtonEnabledGetValue = false;

        // 0x3f is all six bits. With none set, no LiveData is read and the update blocks below are
        // skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1: a full refresh, a new view model, or an isLimitExceeded
            // change. For example, dirtyFlags 0x4 from an amountInput change skips this block and
            // the 0x32 and 0x38 blocks, so below only txtAmount's text is set.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read ViewModel.isLimitExceeded()
                    viewModelIsLimitExceeded = null;
                if (viewModel != null) {
                    // read ViewModel.isLimitExceeded()
                    viewModelIsLimitExceeded = viewModel.isLimitExceeded();
                }
                // Re-registers slot 0 against the current LiveData, or with null when there is no
                // model, so later changes come from the right source and arrive in onFieldChange
                // as case 0.
                updateLiveDataRegistration(0, viewModelIsLimitExceeded);


                // safeUnbox turns a null Boolean into false, so a missing or unset value counts as
                // not exceeded.
                if (viewModelIsLimitExceeded != null) {
                    // read ViewModel.isLimitExceeded().getValue()
                    viewModelIsLimitExceededGetValue = ViewDataBinding.safeUnbox(viewModelIsLimitExceeded.getValue());
                }


                // read !ViewModel.isLimitExceeded().getValue()
                notViewModelIsLimitExceeded = !viewModelIsLimitExceededGetValue;
            }
            // 0x32 covers a full refresh, a new model, or an equivalent change. The string stays
            // null when the model or its LiveData is absent.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read ViewModel.equivalent
                    viewModelEquivalent = null;
                if (viewModel != null) {
                    // read ViewModel.equivalent
                    viewModelEquivalent = viewModel.getEquivalent();
                }
                updateLiveDataRegistration(1, viewModelEquivalent);


                if (viewModelEquivalent != null) {
                    // read ViewModel.equivalent.getValue()
                    viewModelEquivalentGetValue = viewModelEquivalent.getValue();
                }
            }
            // 0x34 covers a full refresh, a new model, or an amountInput change, and registers
            // that LiveData in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read ViewModel.amountInput
                    viewModelAmountInput = null;
                if (viewModel != null) {
                    // read ViewModel.amountInput
                    viewModelAmountInput = viewModel.getAmountInput();
                }
                updateLiveDataRegistration(2, viewModelAmountInput);


                if (viewModelAmountInput != null) {
                    // read ViewModel.amountInput.getValue()
                    viewModelAmountInputGetValue = viewModelAmountInput.getValue();
                }
            }
            // 0x38 covers a full refresh, a new model, or an isButtonEnabled change. The value
            // defaults to false when nothing can be read.
            if ((dirtyFlags & 0x38L) != 0) {


                    // read ViewModel.isButtonEnabled
                    viewModelIsButtonEnabled = null;
                if (viewModel != null) {
                    // read ViewModel.isButtonEnabled
                    viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                }
                updateLiveDataRegistration(3, viewModelIsButtonEnabled);


                if (viewModelIsButtonEnabled != null) {
                    // read ViewModel.isButtonEnabled.getValue()
                    ViewModelIsButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsButtonEnabled.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // With no view model, or an unset value, this passes false and disables the button.
            this.btnTrade.setEnabled(ViewModelIsButtonEnabledGetValue);
        }
        // Listeners are attached only on a full refresh. Each dispatches through mViewModel when
        // clicked, so replacing the model does not require attaching them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnTrade.setOnClickListener(mCallback14);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
            this.mboundView12.setOnClickListener(mCallback10);
            this.mboundView13.setOnClickListener(mCallback11);
            this.mboundView14.setOnClickListener(mCallback12);
            this.mboundView15.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
        }
        // mboundView3 and txtEquivalent receive opposite flags. A null model therefore gives
        // mboundView3 false and txtEquivalent true.
        if ((dirtyFlags & 0x31L) != 0) {

            bindingadapter.BindingAdapters.bindVisibility(this.mboundView3, viewModelIsLimitExceededGetValue);
            bindingadapter.BindingAdapters.bindVisibility(this.txtEquivalent, notViewModelIsLimitExceeded);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives null when the model or the amountInput value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, viewModelAmountInputGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs under the 0x32 mask, separately from the 0x31 visibility update of the same
            // view, so a change in equivalent text alone leaves visibility untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEquivalent, viewModelEquivalentGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welvevan.crypto_exchange.viewmodel.TradeViewModel viewModel = mViewModel;



        // sourceId is the id given to each BindingClickCallbacks in the constructor. Ids 1 to 9
        // send that digit and 11 sends 0, 10 adds a dot, 12 is backspace and 13 is the trade
        // action. Every case returns without effect when no view model is set.
        switch(sourceId) {
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached from btnTrade through mCallback14, id 13.
                    viewModel.tradeAction();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.inputNumber(5);
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Id 11, from mboundView14 through mCallback12, sends 0 because ids 1 to 9
                    // already match their own digits.
                    viewModel.inputNumber(0);
                }
                break;
            }
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Id 12 comes from the FrameLayout mboundView15 through mCallback13.
                    viewModel.inputBackspace();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from mboundView4 through mCallback2, the first of the digit
                    // targets.
                    viewModel.inputNumber(1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.inputNumber(2);
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Id 10 comes from mboundView13 through mCallback11.
                    viewModel.inputDot();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.inputNumber(6);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.inputNumber(4);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.inputNumber(9);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.inputNumber(3);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.inputNumber(8);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Id 7 comes from mboundView10 through mCallback8.
                    viewModel.inputNumber(7);
                }
                break;
            }
        }
    }
}

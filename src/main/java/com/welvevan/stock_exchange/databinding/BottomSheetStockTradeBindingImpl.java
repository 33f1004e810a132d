/*
 * Connects the trade bottom sheet's views to a TradeViewModel. The constructor finds the views
 * with mapBindings, creates thirteen click callbacks and forces a full first bind. Four LiveData
 * values of the model are observed under local field ids 0 to 3: the limit flag, the equivalent
 * text, the amount text and the button-enabled flag. A change to any of them sets one bit in
 * mDirtyFlags. Later, executeBindings copies and clears those bits under the instance lock and
 * updates only the views whose bits are set. Clicks on the keypad views, the backspace frame and
 * the trade button come back through _internalCallbackOnClick, which maps each source id to one
 * model call.
 */
package com.welvevan.stock_exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bindingadapter.BindingAdapters;
import com.welvevan.stock_exchange.BindingIds;
import com.welvevan.stock_exchange.ResourceIds;

public class BottomSheetStockTradeBindingImpl extends BottomSheetStockTradeBinding implements com.welvevan.stock_exchange.generated.callback.ClickCallback.Listener {

    /**
     * No included layouts are handled, so this stays null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots for the views that carry no binding expression. These
        // take slots 17 to 21, after the 17 tagged views in slots 0 to 16, which is why
        // mapBindings is asked for 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.txt_balance, 17);
        sViewsWithIds.put(ResourceIds.buy_all, 18);
        sViewsWithIds.put(ResourceIds.amountParent, 19);
        sViewsWithIds.put(ResourceIds.txt_code, 20);
        sViewsWithIds.put(ResourceIds.switch_currency, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    /**
     * This is the only FrameLayout among the bound views; its click is wired to backspace.
     */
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
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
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

    public BottomSheetStockTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 22-slot array. The private
        // constructor below then casts each slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BottomSheetStockTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields and matches local ids 0 to 3 in
        // onFieldChange. The eight slots passed here become the parent's public fields: for
        // example, slot 16 becomes btnTrade, slot 1 becomes txtAmount and slot 19 becomes
        // amountParent.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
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
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.welvevan.stock_exchange.generated.callback.ClickCallback(this, 13);
        // The second ClickCallback argument is the sourceId that _internalCallbackOnClick switches
        // on. Each mCallbackN carries id N-2: for example, mCallback15 carries 13 (tradeAction)
        // and mCallback3 carries 1 (inputNumber(1)).
        mCallback13 = new com.welvevan.stock_exchange.generated.callback.ClickCallback(this, 11);
        mCallback11 = new com.welvevan.stock_exchange.generated.callback.ClickCallback(this, 9);
        mCallback8 = new com.welvevan.stock_exchange.generated.callback.ClickCallback(this, 6);
        mCallback6 = new com.welvevan.stock_exchange.generated.callback.ClickCallback(this, 4);
        mCallback4 = new com.welvevan.stock_exchange.generated.callback.ClickCallback(this, 2);
        mCallback14 = new com.welvevan.stock_exchange.generated.callback.ClickCallback(this, 12);
        mCallback12 = new com.welvevan.stock_exchange.generated.callback.ClickCallback(this, 10);
        mCallback10 = new com.welvevan.stock_exchange.generated.callback.ClickCallback(this, 8);
        mCallback9 = new com.welvevan.stock_exchange.generated.callback.ClickCallback(this, 7);
        mCallback7 = new com.welvevan.stock_exchange.generated.callback.ClickCallback(this, 5);
        mCallback5 = new com.welvevan.stock_exchange.generated.callback.ClickCallback(this, 3);
        mCallback3 = new com.welvevan.stock_exchange.generated.callback.ClickCallback(this, 1);
        // Sets only bit 0x20. That bit lies in every mask tested in executeBindings, so the first
        // pass reads all four LiveData, registers their observers and attaches every click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone already forces every block and
                // other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id changes nothing and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.welvevan.stock_exchange.viewmodel.TradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvevan.stock_exchange.viewmodel.TradeViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 0x10 is part of all four LiveData masks (0x31, 0x32, 0x34, 0x38). A new
                // model therefore makes executeBindings re-read and re-register every LiveData,
                // replacing the registrations made against the old model's values.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the limit flag, 1 the
        // equivalent, 2 the amount input and 3 the button flag. Any other slot reports no change.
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
        // Only a whole-value notification (_all) counts. Returning true tells the base class to
        // schedule a rebind; returning false leaves the flags untouched.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // Bit 0x1 reaches only the 0x31 blocks, which set the visibility of
                    // mboundView3 and txtEquivalent.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEquivalent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEquivalent, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x32 blocks, which refresh txtEquivalent's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountInput, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0x34 blocks, so an amount change rewrites txtAmount
                    // alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x38 blocks, which enable or disable btnTrade.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLimitExceeded = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEquivalent = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmountInput = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsButtonEnabled = null;
        // safeUnbox turns a null Boolean into false, so both flags default to false when the model
        // or its value is missing.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLimitExceeded = false;
        java.lang.String viewModelAmountInputVmAmountInput = null;
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        java.lang.String viewModelEquivalentVmEquivalent = null;
        java.lang.Boolean viewModelIsLimitExceededBoxLimitExceeded = null;
        java.lang.Boolean viewModelIsButtonEnabledBoxIsButtonEnabled = null;
        boolean viewModelIsLimitExceededBoxLimitExceededVmDisableIfTrueFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabled = false;

        // 0x3f is the union of all six flag bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a limit change sets 0x1, and 0x1 & 0x31 is nonzero, so this block runs. The
            // 0x32, 0x34 and 0x38 tests give zero, so those reads are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model the LiveData stays null, and the registration below then
                    // clears slot 0.
                    if (viewModel != null) {
                        // read viewModel.isLimitExceeded
                        viewModelIsLimitExceeded = viewModel.isLimitExceeded();
                    }
                    // Registers or replaces the observer for slot 0 before reading, so later value
                    // changes come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsLimitExceeded);


                    if (viewModelIsLimitExceeded != null) {
                        // read viewModel.isLimitExceeded.getValue()
                        viewModelIsLimitExceededBoxLimitExceeded = viewModelIsLimitExceeded.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLimitExceeded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLimitExceeded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLimitExceededBoxLimitExceeded);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLimitExceeded.getValue())
                    viewModelIsLimitExceededBoxLimitExceededVmDisableIfTrueFalse = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLimitExceeded);
            }
            // The equivalent text in slot 1 follows the same pattern; a null model or null value
            // leaves the text null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.equivalent
                        viewModelEquivalent = viewModel.getEquivalent();
                    }
                    updateLiveDataRegistration(1, viewModelEquivalent);


                    if (viewModelEquivalent != null) {
                        // read viewModel.equivalent.getValue()
                        viewModelEquivalentVmEquivalent = viewModelEquivalent.getValue();
                    }
            }
            // The amount input in slot 2 follows the same pattern and feeds txtAmount.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountInput
                        viewModelAmountInput = viewModel.getAmountInput();
                    }
                    updateLiveDataRegistration(2, viewModelAmountInput);


                    if (viewModelAmountInput != null) {
                        // read viewModel.amountInput.getValue()
                        viewModelAmountInputVmAmountInput = viewModelAmountInput.getValue();
                    }
            }
            // The button flag in slot 3 follows the same pattern; a missing value unboxes to
            // false, which disables btnTrade.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsButtonEnabled);


                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.getValue()
                        viewModelIsButtonEnabledBoxIsButtonEnabled = viewModelIsButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonEnabledBoxIsButtonEnabled);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.btnTrade.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabled);
        }
        // Only a full invalidation sets 0x20, so listeners are attached after construction or
        // invalidateAll, not on each data change. mboundView4 to mboundView12 enter digits 1 to 9,
        // mboundView13 the dot, mboundView14 zero, mboundView15 backspace and btnTrade the trade.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.btnTrade.setOnClickListener(mCallback15);
            this.mboundView10.setOnClickListener(mCallback9);
            this.mboundView11.setOnClickListener(mCallback10);
            this.mboundView12.setOnClickListener(mCallback11);
            this.mboundView13.setOnClickListener(mCallback12);
            this.mboundView14.setOnClickListener(mCallback13);
            this.mboundView15.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
        }
        // mboundView3 receives the unboxed limit flag and txtEquivalent its negation, so the two
        // always get opposite values. For example, a null value gives false to mboundView3 and
        // true to txtEquivalent.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            BindingAdapters.bindVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLimitExceeded);
            BindingAdapters.bindVisibility(this.txtEquivalent, viewModelIsLimitExceededBoxLimitExceededVmDisableIfTrueFalse);
        }
        // txtEquivalent's text and its visibility depend on different bits, so either can change
        // without the other.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEquivalent, viewModelEquivalentVmEquivalent);
        }
        // txtAmount shows amountInput's current value; a null model or value passes null text.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, viewModelAmountInputVmAmountInput);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so the call uses the
        // same model that was checked. A click before any model is set does nothing.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // viewModel
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Source id 1 comes from mboundView4 through mCallback3.
            viewModel.inputNumber(1);
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // viewModel
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.inputNumber(2);
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        // viewModel
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.inputNumber(3);
        }
        break;
        }
        case 4: {
        // localize variables for thread safety
        // viewModel
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.inputNumber(4);
        }
        break;
        }
        case 5: {
        // localize variables for thread safety
        // viewModel
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.inputNumber(5);
        }
        break;
        }
        case 6: {
        // localize variables for thread safety
        // viewModel
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.inputNumber(6);
        }
        break;
        }
        case 7: {
        // localize variables for thread safety
        // viewModel
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.inputNumber(7);
        }
        break;
        }
        case 8: {
        // localize variables for thread safety
        // viewModel
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.inputNumber(8);
        }
        break;
        }
        case 9: {
        // localize variables for thread safety
        // viewModel
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.inputNumber(9);
        }
        break;
        }
        case 10: {
        // localize variables for thread safety
        // viewModel
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Source id 10, from mboundView13, adds the decimal point instead of a digit.
            viewModel.inputDot();
        }
        break;
        }
        case 11: {
        // localize variables for thread safety
        // viewModel
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Source id 11, from mboundView14, enters zero, so from here on the source ids no
            // longer equal the digits.
            viewModel.inputNumber(0);
        }
        break;
        }
        case 12: {
        // localize variables for thread safety
        // viewModel
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Source id 12 comes from the FrameLayout mboundView15.
            viewModel.inputBackspace();
        }
        break;
        }
        case 13: {
        // localize variables for thread safety
        // viewModel
        com.welvevan.stock_exchange.viewmodel.TradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Source id 13 comes from btnTrade, whose enabled state follows isButtonEnabled.
            viewModel.tradeAction();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLimitExceeded
        flag 1 (0x2L): viewModel.equivalent
        flag 2 (0x4L): viewModel.amountInput
        flag 3 (0x8L): viewModel.isButtonEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

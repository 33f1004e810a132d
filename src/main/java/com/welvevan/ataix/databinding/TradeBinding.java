/*
 * Concrete binding for the trade amount bottom sheet, driven by a TradeAmountViewModel. Four
 * LiveData values sit in observed slots 0 to 3: isLimitExceeded, equivalent, amountInput and
 * isButtonEnabled. Each has its own dirty bit, 0x1, 0x2, 0x4 and 0x8, while 0x10 marks a new view
 * model and 0x20 a full refresh. executeBindings re-reads only the values whose own bit or a
 * shared bit is set, then updates the matching views. Thirteen ClickCallback listeners carry
 * source ids 1 to 13 to _internalCallbackOnClick, which turns them into digit, dot, backspace and
 * trade calls on the current view model.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welvevan.ataix.BR;
import com.welvevan.ataix.R;

public class TradeBinding extends BottomSheetTradeBinding implements com.welvevan.ataix.generated.callback.ClickCallback.Handler2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only two views are found by id: txt_balance and txt_code, in slots 17 and 18. They go
        // straight to the base class and no expression writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_balance, 17);
        sViewsWithIds.put(R.id.txt_code, 18);
    }

    /**
     * The mboundView fields are views without ids, numbered by their slot in the bindings array;
     * most serve as keypad keys.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final FrameLayout mboundView15;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Each listener is built once with a fixed source id and attached only in a full refresh (bit
     * 0x20).
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    public TradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 is the root LinearLayout, 1 to 16 are bound views and 17 to 18 come from the
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private TradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[16]
                , (TextView) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[2]
        );
        // -1 marks everything pending until invalidateAll narrows the flags at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        this.btnTrade.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtAmount.setTag(null);
        this.txtEquivalent.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback13 = new com.welvevan.ataix.generated.callback.ClickCallback(this, 13);
        this.mCallback11 = new com.welvevan.ataix.generated.callback.ClickCallback(this, 11);
        this.mCallback8 = new com.welvevan.ataix.generated.callback.ClickCallback(this, 8);
        this.mCallback6 = new com.welvevan.ataix.generated.callback.ClickCallback(this, 6);
        this.mCallback4 = new com.welvevan.ataix.generated.callback.ClickCallback(this, 4);
        this.mCallback2 = new com.welvevan.ataix.generated.callback.ClickCallback(this, 2);
        this.mCallback12 = new com.welvevan.ataix.generated.callback.ClickCallback(this, 12);
        this.mCallback10 = new com.welvevan.ataix.generated.callback.ClickCallback(this, 10);
        this.mCallback9 = new com.welvevan.ataix.generated.callback.ClickCallback(this, 9);
        this.mCallback7 = new com.welvevan.ataix.generated.callback.ClickCallback(this, 7);
        this.mCallback5 = new com.welvevan.ataix.generated.callback.ClickCallback(this, 5);
        this.mCallback3 = new com.welvevan.ataix.generated.callback.ClickCallback(this, 3);
        this.mCallback1 = new com.welvevan.ataix.generated.callback.ClickCallback(this, 1);
        // Runs after the listeners exist, since the full refresh it schedules attaches them to
        // their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20 alone, and every mask in executeBindings includes 0x20, so all four
            // values are re-read and all listeners attached.
            this.mDirtyFlags = 32;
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
        // Any other id returns false; a non-TradeAmountViewModel object for this id fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvevan.ataix.viewmodel.TradeAmountViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvevan.ataix.viewmodel.TradeAmountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in each value mask (0x31, 0x32, 0x34, 0x38), so a new model re-reads all
            // four LiveData. It is not in 0x20, so listeners are not reattached; they read
            // mViewModel at click time anyway.
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 isLimitExceeded, 1
        // equivalent, 2 amountInput, 3 isButtonEnabled. Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLimitExceeded((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEquivalent((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelAmountInput((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLimitExceeded(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsLimitExceeded, int fieldId) {
        // LiveData changes arrive as BR._all; true asks the framework for a rebind that handles
        // only this bit plus any others already set.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEquivalent(androidx.lifecycle.MutableLiveData<String> ViewModelEquivalent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmountInput(androidx.lifecycle.MutableLiveData<String> ViewModelAmountInput, int fieldId) {
        // Example: a new amountInput value sets 0x4, so the next pass enters only the 0x34 blocks
        // and updates txtAmount.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a change during this pass sets bits
            // for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each default below is read only by a view update guarded by the same mask as the block
        // that assigns it, so a skipped block never pushes its default to a view.
        Boolean viewModelLimitExceeded = false;
        String viewModelEquivalentGetValue = null;
        com.welvevan.ataix.viewmodel.TradeAmountViewModel viewModel = mViewModel;
        boolean androidxLifecycleVisibilityOfViewGone = false;
        String viewModelAmountInputGetValue = null;
        LiveData<Boolean> viewModelIsButtonEnabled = null;
        LiveData<Boolean> viewModelIsLimitExceeded = null;
        Boolean viewModelIsButtonEnabledGetValue = null;
        boolean viewModelIsButtonEnabledBoolean = false;
        LiveData<String> viewModelEquivalent = null;
        boolean invertbindingBooleanColonTrue = false;
        LiveData<String> viewModelAmountInput = null;

        // 0x3f is the union of all six bits; this outer test only groups the reads.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the limit bit 0x1 plus the model bit 0x10 and the refresh bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLimitExceeded
                    viewModelIsLimitExceeded = viewModel.isLimitExceeded();
                }
                // With a null model this registers null, which drops any observer on an earlier
                // model's LiveData; the same holds for slots 1 to 3 below.
                updateLiveDataRegistration(0, viewModelIsLimitExceeded);


                if (viewModelIsLimitExceeded != null) {
                    // read viewModel.isLimitExceeded.getValue()
                    viewModelLimitExceeded = viewModelIsLimitExceeded.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLimitExceeded.getValue())


                invertbindingBooleanColonTrue = ViewDataBinding.safeUnbox(viewModelLimitExceeded);
                // The two flags are opposites. With isLimitExceeded true, mboundView3 gets true
                // and txtEquivalent gets false; a null LiveData or value counts as false and gives
                // the reverse.
                androidxLifecycleVisibilityOfViewGone = ViewDataBinding.safeUnbox(!invertbindingBooleanColonTrue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.equivalent
                    viewModelEquivalent = viewModel.getEquivalent();
                }
                // 0x32 combines the equivalent bit 0x2 with the model and refresh bits.
                updateLiveDataRegistration(1, viewModelEquivalent);


                if (viewModelEquivalent != null) {
                    // read viewModel.equivalent.getValue()
                    viewModelEquivalentGetValue = viewModelEquivalent.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountInput
                    viewModelAmountInput = viewModel.getAmountInput();
                }
                updateLiveDataRegistration(2, viewModelAmountInput);


                // A null LiveData or value leaves the text null, and setText receives null.
                if (viewModelAmountInput != null) {
                    // read viewModel.amountInput.getValue()
                    viewModelAmountInputGetValue = viewModelAmountInput.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButtonEnabled
                    viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                }
                // 0x38 combines the button bit 0x8 with the model and refresh bits.
                updateLiveDataRegistration(3, viewModelIsButtonEnabled);


                if (viewModelIsButtonEnabled != null) {
                    // read viewModel.isButtonEnabled.getValue()
                    viewModelIsButtonEnabledGetValue = viewModelIsButtonEnabled.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonEnabled.getValue())


                viewModelIsButtonEnabledBoolean = ViewDataBinding.safeUnbox(viewModelIsButtonEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnTrade.setEnabled(viewModelIsButtonEnabledBoolean);
        }
        // Listeners are set only in a full refresh; a view-model change does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnTrade.setOnClickListener(mCallback13);
            // Keypad wiring: mboundView4 to mboundView12 map to sources 1 to 9 (digits 1 to 9),
            // mboundView13 to 10 (dot), mboundView14 to 11 (digit 0) and mboundView15 to 12
            // (backspace).
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback9);
            this.mboundView13.setOnClickListener(mCallback10);
            this.mboundView14.setOnClickListener(mCallback11);
            this.mboundView15.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // bindVisibility receives opposite flags for mboundView3 and txtEquivalent, so the two
            // always differ in this argument.
            bindingadapter.BindingAdapters.bindVisibility(this.mboundView3, invertbindingBooleanColonTrue);
            bindingadapter.BindingAdapters.bindVisibility(this.txtEquivalent, androidxLifecycleVisibilityOfViewGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // txtAmount shows the amountInput string as it is; txtEquivalent below shows the
            // equivalent string, and both follow only their own masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, viewModelAmountInputGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEquivalent, viewModelEquivalentGetValue);
        }
    }

    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId, View viewModel) {
        // localize variables for thread safety
        // com.welvevan.ataix.viewmodel.TradeAmountViewModel viewModel
        com.welvevan.ataix.viewmodel.TradeAmountViewModel viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into viewModel1, so every branch works on the same reference even
        // if setViewModel runs meanwhile; with no model, a click does nothing.
        switch (sourceId) {
            case 13: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 13 is the trade button, the only case that does not edit the amount.
                    viewModel1.tradeAction();
                }
                break;
            }
            case 11: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 11 enters the digit 0, because 10 is already taken by the dot key.
                    viewModel1.inputNumber(0);
                }
                break;
            }
            case 8: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Sources 1 to 9 each pass their own number as the digit.
                    viewModel1.inputNumber(8);
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel1.inputNumber(6);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel1.inputNumber(4);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel1.inputNumber(2);
                }
                break;
            }
            case 12: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 12 is backspace.
                    viewModel1.inputBackspace();
                }
                break;
            }
            case 10: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 10 is the dot key.
                    viewModel1.inputDot();
                }
                break;
            }
            case 9: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel1.inputNumber(9);
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel1.inputNumber(7);
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel1.inputNumber(5);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel1.inputNumber(3);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 1 enters the digit 1, from mboundView4, the first keypad key.
                    viewModel1.inputNumber(1);
                }
                break;
            }
        }
    }
}

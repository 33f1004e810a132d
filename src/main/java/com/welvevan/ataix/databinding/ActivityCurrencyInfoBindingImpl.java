/*
 * Binds a CoinDetailsViewModel to the currency info screen, writing the current coin's title, its
 * info description and a formatted "more" string into three text views. setViewModel and changes
 * inside the view model's currency LiveData each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and pushes fresh values to the views. The
 * LiveData is observed through local field slot 0, which executeBindings registers again on every
 * pass, so a replaced or null LiveData is followed.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welvevan.ataix.BR;
import com.welvevan.ataix.StringResourceIds;
import com.welvevan.ataix.ViewIds;

public class ActivityCurrencyInfoBindingImpl extends ActivityCurrencyInfoBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view that the base class exposes without a binding expression to its slot in the
     * bindings array; slots 1 to 3 are the bound text views and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.content, 4);
        sViewsWithIds.put(ViewIds.img_logo, 5);
        sViewsWithIds.put(ViewIds.capitalization_info_layout, 6);
        sViewsWithIds.put(ViewIds.highTv, 7);
        sViewsWithIds.put(ViewIds.lowTv, 8);
        sViewsWithIds.put(ViewIds.volumeTv, 9);
        sViewsWithIds.put(ViewIds.btn_sell, 10);
        sViewsWithIds.put(ViewIds.btn_buy, 11);
        sViewsWithIds.put(ViewIds.standard_bottom_sheet, 12);
    }
    private final android.widget.FrameLayout mboundView0;

    /**
     * Bit 0x1 marks a change inside the currency LiveData, 0x2 a new view model and 0x4 a full
     * invalidation; starting at -1, with every bit set, keeps hasPendingBindings true until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityCurrencyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: the root, three bound text views and nine id-only views, indices 0
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCurrencyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the currency LiveData registered at slot 0;
        // each cast's slot index must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
        this.txtMore.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit, so the first pass writes all three texts even before a view model is
        // set; in that case the title argument to the format is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any partial bits are covered by the full-invalidate bit.
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.welvevan.ataix.viewmodel.CoinDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.welvevan.ataix.viewmodel.CoinDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x2 so a pending LiveData change bit is kept; notifyPropertyChanged tells
            // listeners on this binding that viewModel changed, and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the currency LiveData, is the only observed field; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrency((androidx.lifecycle.MutableLiveData<app.model.CoinDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(androidx.lifecycle.MutableLiveData<app.model.CoinDetails> ViewModelCurrency, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets 0x1 and returns true to ask
        // for a rebind; any other id returns false and leaves the views as they are.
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
        // Takes the flags and clears them under the lock, so a change that lands while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrency2Title = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCurrencyGetValueGetDescription = null;
        androidx.lifecycle.LiveData<app.model.CoinDetails> viewModelCurrency = null;
        com.welvevan.ataix.viewmodel.CoinDetailsViewModel viewModel = mViewModel;
        app.model.CoinDetails javaLangObjectNullCoinDetails = null;
        java.lang.String viewModelCurrency2TitleJavaLangStringMoreFormatViewModelCurrency2TitleAndroidContentResContextGetResourcesGetString = null;
        app.model.CurrencyInfo viewModelCurrency2Info = null;

        // 0x7 covers all three bits, so any one of them (for example 0x2 after setViewModel)
        // recomputes every text; the three values come from one source and are always refreshed
        // together.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                }
                // Registers slot 0 again on each pass; passing null when there is no view model
                // drops the observer from a LiveData tracked before.
                updateLiveDataRegistration(0, viewModelCurrency);

                if (viewModelCurrency != null) {
                    // read viewModel.currency.getValue()
                    javaLangObjectNullCoinDetails = viewModelCurrency.getValue();
                }

                // A null LiveData value leaves title and info null, and a null info leaves the
                // description null, so each missing step empties the matching text instead of
                // throwing.
                if(javaLangObjectNullCoinDetails != null) {
                    // read viewModel.currency.getValue().getTitle()
                    viewModelCurrency2Title = javaLangObjectNullCoinDetails.getTitle();
                    // read viewModel.currency.getValue().getInfo()
                    viewModelCurrency2Info = javaLangObjectNullCoinDetails.getInfo();
                }
                // format the "more" text with the currency title
                viewModelCurrency2TitleJavaLangStringMoreFormatViewModelCurrency2TitleAndroidContentResContextGetResourcesGetString = txtMore.getResources().getString(StringResourceIds.more_format, viewModelCurrency2Title);

                // read viewModel.currency.getValue().getInfo().getDescription()
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrencyGetValueGetDescription = viewModelCurrency2Info != null ? viewModelCurrency2Info.getDescription() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three setters run together; txtMore receives the title formatted into the
            // more_format string through txtMore's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrencyGetValueGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMore, viewModelCurrency2TitleJavaLangStringMoreFormatViewModelCurrency2TitleAndroidContentResContextGetResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelCurrency2Title);
        }
    }
}

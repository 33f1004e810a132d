/*
 * Data binding for the cashout error card. The public constructor maps the root card and two id'd
 * child views into an array, passes the button and title to the superclass, tags the root and
 * marks the binding dirty. The view model can be set through setVariable or setViewModel, but
 * executeBindings writes nothing to the views and only clears the dirty flags.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.View;

import com.welvevan.crypto_exchange.BindingVariables;
import com.welvevan.crypto_exchange.ViewIds;
import com.welvevan.crypto_exchange.viewmodel.CashoutViewModel;

/**
 * پیاده‌سازی بایندینگ داده برای `CashoutErrorCryptoBinding`.
 */
public class FragmentCashoutErrorCryptoBinding extends CashoutErrorCryptoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These values set the slots in the bindings array: 1 for the title and 2 for the button.
        // Slot 0 holds the root card.
        sViewsWithIds.put(ViewIds.titleNegative, 1);
        sViewsWithIds.put(ViewIds.buttonOk, 2);
    }
    private final androidx.cardview.widget.CardView cardView;

    public FragmentCashoutErrorCryptoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCashoutErrorCryptoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the inflated layout carried on the root card.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set all bits, but this runs after it in the
                // constructor and leaves only 0x2. hasPendingBindings stays true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves state unchanged. A value for viewModel that is not
        // a CashoutViewModel throws ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CashoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CashoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

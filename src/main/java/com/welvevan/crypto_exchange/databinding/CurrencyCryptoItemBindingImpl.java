/*
 * Concrete binding for the currency item layout. It locates seven views through mapBindings, hands
 * them to CurrencyCryptoItemBinding, and tracks pending work in one dirty-flag word guarded by the
 * instance lock. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports
 * whether it is still set, and executeBindings clears it. setVariable accepts just the currency
 * variable id and routes it to setCurrency, which stores the value in mCurrency.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.wallet.Cryptocurrency;

public class CurrencyCryptoItemBindingImpl extends CurrencyCryptoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0, the root, has no entry here, so
     * the table covers slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvevan.crypto_exchange.ViewIds.img_logo, 1);
        sViewsWithIds.put(com.welvevan.crypto_exchange.ViewIds.txt_title, 2);
        sViewsWithIds.put(com.welvevan.crypto_exchange.ViewIds.txt_subtitle, 3);
        sViewsWithIds.put(com.welvevan.crypto_exchange.ViewIds.sparkView, 4);
        sViewsWithIds.put(com.welvevan.crypto_exchange.ViewIds.txt_price, 5);
        sViewsWithIds.put(com.welvevan.crypto_exchange.ViewIds.txt_price_kzt, 6);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public CurrencyCryptoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slots 0 to 6, the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] becomes parent and the other slots follow the id table. For example, slot 4 is
     * the SparkView registered under sparkView.
     */
    private CurrencyCryptoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.robinhood.spark.SparkView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag once mapBindings has read it, then records this binding on the
        // root view so it can be looked up from that view later.
        this.parent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction, so hasPendingBindings returns true until the
        // first executeBindings.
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
            // The check runs under the same lock that invalidateAll and executeBindings use to
            // write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this variable does not belong to this
        // layout.
        if (com.welvevan.crypto_exchange.BindingVariables.currency == variableId) {
            setCurrency((Cryptocurrency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrency(@Nullable Cryptocurrency Currency) {
        this.mCurrency = Currency;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered here (local field count 0), so there is
        // never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag under the lock makes hasPendingBindings report false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

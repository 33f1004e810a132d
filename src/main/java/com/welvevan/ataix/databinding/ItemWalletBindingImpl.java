/*
 * Concrete binding for the wallet item layout. It collects four child views and the root with one
 * mapBindings walk and passes them to the parent constructor. setVariable routes only BR.wallet to
 * setWallet, which stores the value. Binding writes nothing to the views, so showing a wallet's
 * data is left to whoever holds this binding.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.BR;
import com.welvevan.ataix.ViewIds;

public class ItemWalletBindingImpl extends ItemWalletBinding {
    private  static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private  static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are the child views. The root sits in slot 0, so five slots are requested
        // below.
        sViewsWithIds.put(ViewIds.img_logo, 1);
        sViewsWithIds.put(ViewIds.txt_title, 2);
        sViewsWithIds.put(ViewIds.txt_price, 3);
        sViewsWithIds.put(ViewIds.txt_price_usdt, 4);
    }

    public ItemWalletBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
	public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets bit 0x2. Binding clears every bit whichever one is set.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.wallet is accepted. Any other ID returns false, so the caller can tell the value
        // was not applied.
        if (BR.wallet == variableId) {
            setWallet((app.data.Wallet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@androidx.annotation.Nullable app.data.Wallet Wallet) {

        // Only stores the reference. No dirty bit is set and no rebind is requested, so setting a
        // Wallet changes no view through this binding.
        this.mWallet = Wallet;

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and does nothing else, since no view is bound to an expression.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the crypto settings layout, which has only id lookups and no binding
 * expressions or variables. Construction maps the view tree into an array of seven slots and hands
 * the labels and switches to the base class. It then marks the binding dirty so that a first pass
 * runs, and executeBindings only clears that flag.
 */
package com.welvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.welvevan.R;

public class ActivityCryptoSettingsBindingImpl extends ActivityCryptoSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot numbers index the array that mapBindings returns; slot 0 is the root LinearLayout,
        // which needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crypto_increase, 1);
        sViewsWithIds.put(R.id.switch_crypto_increase, 2);
        sViewsWithIds.put(R.id.crypto_decrease, 3);
        sViewsWithIds.put(R.id.switch_crypto_decrease, 4);
        sViewsWithIds.put(R.id.crypto_withdraw, 5);
        sViewsWithIds.put(R.id.switch_crypto_withdraw, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCryptoSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCryptoSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: decrease is slot 3,
        // increase slot 1 and withdraw slot 5, with their switches in slots 4, 2 and 6.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (SwitchButton) bindings[4]
            , (SwitchButton) bindings[2]
            , (SwitchButton) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, since setVariable keeps nothing to track.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only clears the flags, so hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

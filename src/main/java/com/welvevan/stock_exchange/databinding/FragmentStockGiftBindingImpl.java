/*
 * Concrete binding for the gift layout, with no variables and no observed fields. Its constructor
 * maps the view tree into five slots, the root at 0 and the four ids at 1 to 4, and forwards them
 * to the parent. mDirtyFlags, guarded by the instance lock, marks a pending bind: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.welvevan.stock_exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentStockGiftBindingImpl extends com.welvevan.stock_exchange.databinding.FragmentStockGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is kept for the root.
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.titleAtaix, 1);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.textAtaix, 2);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.start_task, 3);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.okayClear, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardContainer;

    private long mDirtyFlags = -1L;

    public FragmentStockGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStockGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed parameters by position: okayClear is in slot 4 and so arrives as bindings[4],
        // and start_task, in slot 3, becomes startTask.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root CardView occupies slot 0; its plain tag is cleared before setRootTag links the
        // root to this binding.
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        setRootTag(root);
        // Requests the first bind at once. mDirtyFlags was already -1, so hasPendingBindings is
        // true from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}

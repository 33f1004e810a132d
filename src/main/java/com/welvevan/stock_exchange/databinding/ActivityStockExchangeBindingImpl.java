/*
 * Holds the views of a layout whose root is a CoordinatorLayout with a toolbar, tabs and a pager,
 * and binds no variable or expression to them. The id map tells mapBindings which array slot each
 * view fills, and the constructor passes those views up to ActivityStockExchangeBinding. A binding
 * pass only resets the dirty flag.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityStockExchangeBindingImpl extends ActivityStockExchangeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids fill
     * slots 1 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.toolbar, 1);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.tabs, 2);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.pager, 3);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityStockExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of four, with the root at index 0 and the three id'd views at
        // the slots set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStockExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since this binding watches no observable.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 flag and asks for a first binding pass.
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

    public boolean setVariable(int variableId, Object variable)  {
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
            // With no expressions to evaluate, a pass only zeroes the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

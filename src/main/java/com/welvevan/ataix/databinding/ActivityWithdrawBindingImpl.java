/*
 * Builds a WithdrawBinding from an inflated view tree. The static table maps ten view ids to slots
 * 1 to 10, mapBindings fills an 11-slot array, and the views are handed to the parent constructor
 * in its parameter order. No variables or observed fields are bound, so the dirty-flag bookkeeping
 * only tracks whether a first pass is pending. invalidateAll sets one bit, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.ViewIds;

public class ActivityWithdrawBindingImpl extends WithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root NestedScrollView, which has no entry in this table.
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.spinner, 2);
        sViewsWithIds.put(ViewIds.address, 3);
        sViewsWithIds.put(ViewIds.address_text, 4);
        sViewsWithIds.put(ViewIds.amount, 5);
        sViewsWithIds.put(ViewIds.amount_edit_text, 6);
        sViewsWithIds.put(ViewIds.coin_name, 7);
        sViewsWithIds.put(ViewIds.coin_amount, 8);
        sViewsWithIds.put(ViewIds.btn_withdraw, 9);
        sViewsWithIds.put(ViewIds.btn_scan, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are registered; the argument order
        // follows the parent constructor, not slot order, so slot 10 is passed before slot 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag once it has been located, then setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only flag, and it marks the initial bind as
                // pending.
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
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings turns false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

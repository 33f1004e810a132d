/*
 * Binds a layout whose root is a RelativeLayout holding a DecoratedBarcodeView and a
 * ConstraintLayout. It finds those views once, in the constructor, and hands them to the parent
 * binding class. There are no bound variables or observed fields, so the dirty flag only records
 * whether the single initial rebind has run.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.ViewIds;

public class BarcodeScannerBinding extends BarcodeScannerBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each ID maps to a slot in the bindings array. Slot 0 is the root, so three slots are
        // requested below.
        sViewsWithIds.put(ViewIds.zxing_barcode_scanner, 1);
        sViewsWithIds.put(ViewIds.viewFrame, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public BarcodeScannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by the slots above.
        // The private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BarcodeScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: slot 2, the ConstraintLayout,
        // comes before slot 1, the scanner view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
	public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. Setting it marks one pending rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so binding only clears the flags, which makes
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

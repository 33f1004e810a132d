/*
 * Wires an inflated shimmer item into ItemCurrencyShimmerBinding. Five ids map to slots 1 to 5,
 * slot 0 is the root ConstraintLayout passed as parent, and a 6-slot array from mapBindings feeds
 * the parent constructor. Nothing is bound, so the single dirty bit set by invalidateAll only
 * marks a pending first pass, which executeBindings clears without touching any view.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.ViewIds;

public class ItemCurrencyShimmerBindingImpl extends ItemCurrencyShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_logo, 1);
        sViewsWithIds.put(ViewIds.txt_title, 2);
        sViewsWithIds.put(ViewIds.txt_subtitle, 3);
        sViewsWithIds.put(ViewIds.txt_price, 4);
        sViewsWithIds.put(ViewIds.txt_price_kzt, 5);
    }

    public ItemCurrencyShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCurrencyShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: imgLogo from slot 1, parent from slot 0,
        // txtPrice 4, txtPriceKzt 5, txtSubtitle 3, txtTitle 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The root is the parent field itself; its tag is cleared and setRootTag ties it to this
        // binding.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it marks the first pass as pending.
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
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

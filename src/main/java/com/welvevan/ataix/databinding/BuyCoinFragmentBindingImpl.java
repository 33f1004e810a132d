/*
 * Concrete binding for the buy-coin layout. A static table maps view IDs to array slots, one
 * mapBindings walk collects the views, and the constructor hands them to the parent in its field
 * order. The NestedScrollView root is kept privately. With no variables, setVariable accepts any
 * ID and binding only clears the single dirty bit.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.ViewIds;

public class BuyCoinFragmentBindingImpl extends BuyCoinFragmentBinding {
    private  static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private  static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 18 follow the order of the views in the layout. Slot 0 is the root and has no
        // entry here.
        sViewsWithIds.put(ViewIds.tab, 1);
        sViewsWithIds.put(ViewIds.fixedPrice, 2);
        sViewsWithIds.put(ViewIds.currentPrice, 3);
        sViewsWithIds.put(ViewIds.enterCountText, 4);
        sViewsWithIds.put(ViewIds.minInfoText, 5);
        sViewsWithIds.put(ViewIds.count, 6);
        sViewsWithIds.put(ViewIds.enterCountValue, 7);
        sViewsWithIds.put(ViewIds.codeTv, 8);
        sViewsWithIds.put(ViewIds.enterPriceText, 9);
        sViewsWithIds.put(ViewIds.amount, 10);
        sViewsWithIds.put(ViewIds.amount_coin_value, 11);
        sViewsWithIds.put(ViewIds.total_amount, 12);
        sViewsWithIds.put(ViewIds.total_amount_value, 13);
        sViewsWithIds.put(ViewIds.btn_buy, 14);
        sViewsWithIds.put(ViewIds.txt_title, 15);
        sViewsWithIds.put(ViewIds.balanceInCoin, 16);
        sViewsWithIds.put(ViewIds.balanceInKzt, 17);
        sViewsWithIds.put(ViewIds.progressBar, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BuyCoinFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 is the 18 views listed above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BuyCoinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to fit the alphabetical parameter list. For example, amount
        // comes from slot 10 but is the first argument, and tab comes from slot 1 but is the
        // fifteenth.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared so that setRootTag can then attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the pending state clears once the frame runs.
        invalidateAll();
    }

    @Override
	public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit here.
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
        // Returns true for every variable ID and stores nothing, because this layout declares no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so binding only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete exchange screen binding that locates the layout's views, wraps the five included
 * sub-layouts in their own bindings and keeps a MainViewModel reference. Its executeBindings
 * writes no view text or attribute and no observable field is tracked, so each rebind only clears
 * the dirty flags.
 */
package com.welvevan.ataix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welvevan.ataix.BR;
import com.welvevan.ataix.ViewIds;

public class ActivityExchangeBindingImpl extends ActivityExchangeBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 hold the included sub-layout roots and 7 to 9 the toolbar, tabs and pager; slot
     * 1 is statusLayouts and slot 0 the root LinearLayout, ten slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.layoutSignIn, 2);
        sViewsWithIds.put(ViewIds.layoutVerification, 3);
        sViewsWithIds.put(ViewIds.layoutAdditionalInfo, 4);
        sViewsWithIds.put(ViewIds.layoutAgreement, 5);
        sViewsWithIds.put(ViewIds.layoutTopUp, 6);
        sViewsWithIds.put(ViewIds.toolbar, 7);
        sViewsWithIds.put(ViewIds.tabs, 8);
        sViewsWithIds.put(ViewIds.pager, 9);
    }
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityExchangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; each included slot is wrapped with its own binding's bind only
        // when its view was found, otherwise that field is null.
        super(bindingComponent, root, 0
            , (bindings[4] != null) ? com.welvevan.ataix.databinding.AdditionalInfoBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? com.welvevan.ataix.databinding.AgreementBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[2] != null) ? com.welvevan.ataix.databinding.LayoutSignInBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[6] != null) ? com.welvevan.ataix.databinding.LayoutTopUpBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[3] != null) ? com.welvevan.ataix.databinding.LayoutVerificationBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Root and statusLayouts are the two slots with no sViewsWithIds entry, found by their
        // layout tags, which are cleared here.
        this.statusLayouts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; only executeBindings clears it.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.welvevan.ataix.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.welvevan.ataix.viewmodel.MainViewModel ViewModel) {
        // Only stores the reference that getViewModel returns; no dirty bit is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write; clearing the flags is what makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Holds the trade-success screen's views: a grid, five text views and two buttons, each found by
 * id when the binding is created. It has no variables and watches no fields, so its bind cycle
 * only raises and clears one dirty bit. The public constructor lets mapBindings fill a nine-slot
 * array, with slot 0 for the root and slots 1 to 8 taken from sViewsWithIds. The private
 * constructor then passes those slots to the superclass in its parameter order, not in slot order.
 */
package com.welvevan.crypto_exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.ViewIds;

public class ActivityCryptoTradeSuccessBindingImpl extends ActivityCryptoTradeSuccessBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. The slot numbers must match
        // the indexes read in the private constructor; for example, btn_close is slot 7 and
        // becomes the first Button argument.
        sViewsWithIds.put(ViewIds.view_info, 1);
        sViewsWithIds.put(ViewIds.txt_action, 2);
        sViewsWithIds.put(ViewIds.txt_amount, 3);
        sViewsWithIds.put(ViewIds.txt_cost, 4);
        sViewsWithIds.put(ViewIds.txt_price, 5);
        sViewsWithIds.put(ViewIds.txt_successful, 6);
        sViewsWithIds.put(ViewIds.btn_close, 7);
        sViewsWithIds.put(ViewIds.btn_history, 8);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * @param bindingComponent The binding component.
     * @param root             The root view that we want to provide the binding to.
     */
    public ActivityCryptoTradeSuccessBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCryptoTradeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields to listen to.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[7], (android.widget.Button) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.GridLayout) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then records this
        // binding on the root view, so later lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0, the only flag, so hasPendingBindings reports true until executeBindings
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported and nothing schedules a rebind
        // from here.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

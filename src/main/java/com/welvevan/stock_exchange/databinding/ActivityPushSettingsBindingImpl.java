/*
 * Concrete binding for the push settings layout, with no variables and no observed fields. The
 * constructor has the library map the view tree into five slots, slot 0 for the root and slots 1
 * to 4 for the ids in sViewsWithIds, then forwards them to the parent. mDirtyFlags marks a pending
 * bind: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package com.welvevan.stock_exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPushSettingsBindingImpl extends com.welvevan.stock_exchange.databinding.ActivityPushSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; numbering starts at 1 because slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.stock_increase, 1);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.switch_increase, 2);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.stock_decrease, 3);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.switch_decrease, 4);
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * Starting at -1 makes hasPendingBindings report pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPushSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPushSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach parameters by position: stock_decrease is in slot 3 and fills stockDecrease,
        // and switch_increase is in slot 2 and fills switchIncrease. The 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root layout before setRootTag links the root to this
        // binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, so the lock is not held while the
        // library schedules the bind.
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
            // Nothing is stored, and the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to track, so no change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; the only effect is marking the bind as done.
            mDirtyFlags = 0;
        }
    }
}

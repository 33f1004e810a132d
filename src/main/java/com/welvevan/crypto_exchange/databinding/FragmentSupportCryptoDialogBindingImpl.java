/*
 * Builds the support dialog binding over a CardView root. It locates five child views by id into a
 * six-slot array and passes them to the superclass in that class's parameter order. It declares no
 * variables and watches no fields, so the bind cycle only raises and clears one dirty bit.
 */
package com.welvevan.crypto_exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.ViewIds;

public class FragmentSupportCryptoDialogBindingImpl extends FragmentSupportCryptoDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.cardview.widget.CardView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must match the indexes cast in the private constructor. For example,
        // buttonCancel is slot 4 and is passed first to the superclass.
        sViewsWithIds.put(ViewIds.titleSupport, 1);
        sViewsWithIds.put(ViewIds.support_view, 2);
        sViewsWithIds.put(ViewIds.textSupport, 3);
        sViewsWithIds.put(ViewIds.buttonCancel, 4);
        sViewsWithIds.put(ViewIds.buttonOk, 5);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * @param bindingComponent The binding component.
     * @param root             The root view that we want to provide the binding to.
     */
    public FragmentSupportCryptoDialogBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSupportCryptoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The argument order follows the superclass: cancel, ok, animation,
        // text, title.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[4], (android.widget.Button) bindings[5], (com.airbnb.lottie.LottieAnimationView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true from here until executeBindings runs.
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
        // Accepts any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can schedule a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

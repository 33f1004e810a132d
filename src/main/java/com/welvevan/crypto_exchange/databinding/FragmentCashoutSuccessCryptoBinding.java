/*
 * Data binding for the cashout success card, the concrete form of CashoutSuccessBinding. Its
 * constructor maps the root card and five id'd views into a six-slot array and hands them to the
 * superclass in that class's parameter order. It then tags the root and marks itself dirty. The
 * view model is stored through setVariable or setViewModel, and executeBindings only clears the
 * dirty flags.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.View;

import com.welvevan.crypto_exchange.BindingVariables;
import com.welvevan.crypto_exchange.ViewIds;
import com.welvevan.crypto_exchange.viewmodel.CashoutViewModel;

/**
 * پسوند فعال‌ساز بایندینگ برای لایه فایل `fragment_cashout_success_crypto.xml`.
 */
public class FragmentCashoutSuccessCryptoBinding extends CashoutSuccessBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are 1 image, 2 title, 3 description, 4 look button and 5 ok button; slot 0 is the
        // root card.
        sViewsWithIds.put(ViewIds.cashout_success, 1);
        sViewsWithIds.put(ViewIds.titleCashout, 2);
        sViewsWithIds.put(ViewIds.descCashout, 3);
        sViewsWithIds.put(ViewIds.buttonLook, 4);
        sViewsWithIds.put(ViewIds.buttonOk, 5);
    }
    private final androidx.cardview.widget.CardView cardView;

    public FragmentCashoutSuccessCryptoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCashoutSuccessCryptoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slot numbers. Slot 4 goes first because the superclass
        // expects buttonLook, then buttonOk from 5, the image from 1, the description from 3 and
        // the title from 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the all-ones field initializer, so a new binding ends construction
                // with only 0x2 set. It reports pending bindings until executeBindings runs.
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
        // Returns true only for BindingVariables.viewModel; other ids are ignored.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CashoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CashoutViewModel ViewModel) {
        // Only stores the model; it neither changes mDirtyFlags nor requests a rebind.
        this.mViewModel = ViewModel;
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

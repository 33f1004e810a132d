/*
 * Binds a layout whose root is a CardView holding a titleNegative TextView and a buttonOk Button,
 * both found by id. It holds a CashoutViewModel reference but binds nothing from it. setViewModel
 * only stores the model, onFieldChange ignores every field, and executeBindings just clears the
 * dirty bits, so this class locates the views once in the constructor and never updates them.
 * invalidateAll and hasPendingBindings keep the usual dirty-flag protocol that the base class's
 * scheduling relies on.
 */
package com.welvevan.stock_exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvevan.stock_exchange.BindingIds;
import com.welvevan.stock_exchange.ResourceIds;

@SuppressWarnings("unchecked")
public class FragmentSupportDialogErrorBinding extends SupportDialogErrorBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two ids take slots 1 and 2, and the root takes slot 0, so mapBindings is asked for 3
        // slots.
        sViewsWithIds.put(ResourceIds.titleNegative, 1);
        sViewsWithIds.put(ResourceIds.buttonOk, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentSupportDialogErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSupportDialogErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the button in slot 2 and the text view in slot 1 are passed in the
        // order the parent constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding marker on the root CardView.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is recognised; any other id returns false, and a wrong type fails the
        // cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.welvevan.stock_exchange.viewmodel.CashoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvevan.stock_exchange.viewmodel.CashoutViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested; executeBindings reads nothing from the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is ever registered, so there is no field to track.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the entire pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}

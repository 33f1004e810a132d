package com.welvevan.crypto_exchange.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.BindingVariables;
import com.welvevan.crypto_exchange.ViewIds;

import app.wallet.Transaction;

/**
 * Binding of item_crypto_transaction. The transaction variable is only stored: the row's view
 * holder fills the views itself.
 */
public class TransactionItemBindingImpl extends TransactionItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.img_action, 1);
        sViewsWithIds.put(ViewIds.txt_action, 2);
        sViewsWithIds.put(ViewIds.txt_amount, 3);
        sViewsWithIds.put(ViewIds.txt_cost, 4);
        sViewsWithIds.put(ViewIds.txt_date, 5);
    }

    public TransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.transaction == variableId) {
            setTransaction((Transaction) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.mTransaction = transaction;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}

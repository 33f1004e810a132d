/*
 * Maps a portfolio layout's views into a 13-slot array and hands them to
 * FragmentStockPortfolioBinding. These are a NestedScrollView root, an inner FrameLayout, two
 * included shimmer layouts, and the invested, cost and profit views. No observable is registered,
 * and executeBindings only clears mDirtyFlags, so the WalletViewModel stored here updates no view.
 * Dirty state is read and written under the object's own lock.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.BR;

public class FragmentStockPortfolioBindingImpl extends FragmentStockPortfolioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 2 to 12; slot 0 is the root and slot 1 the FrameLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.shimmer, 2);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.shimmer2, 3);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.content, 4);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.text_invested, 5);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.txt_invested, 6);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.text_investment_cost, 7);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.txt_investment_cost, 8);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.profitLayout, 9);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.text_profit_loss, 10);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.txt_profit_loss, 11);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.recycler_view, 12);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final android.widget.FrameLayout mboundView1;

    public FragmentStockPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStockPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot numbers. For example, textProfitLoss
        // from slot 10 precedes txtInvested from slot 6. Each shimmer's bind runs only when its
        // view was found.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (bindings[2] != null) ? com.welvevan.stock_exchange.databinding.FragmentStockAssetsShimmerBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? com.welvevan.stock_exchange.databinding.StockItemsShimmerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the FrameLayout's tag once it is held, as was done for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit. Flag 0x1 for the view model is never set in this class.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welvevan.stock_exchange.viewmodel.WalletViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false and stores nothing.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.welvevan.stock_exchange.viewmodel.WalletViewModel ViewModel) {
        // Only keeps the reference for getViewModel, with no dirty bit and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags ends the pending state until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

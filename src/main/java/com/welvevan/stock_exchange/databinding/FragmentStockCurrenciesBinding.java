/*
 * Collects a layout's views into final fields of its parent and passes them up. These are a
 * NestedScrollView root, an inner FrameLayout, two included shimmer layouts, and the balance,
 * investment, profit, cash-out and investor sections. mapBindings fills an 18-slot array that the
 * constructor reads by index, and then invalidateAll schedules one pass. No observable is
 * registered, so a pass does no view work and only resets the dirty flags.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.BR;

/**
 * Concrete binding for fragment_stockcurrencies. It stores its DashboardViewModel but binds no view
 * to it.
 */
public class FragmentStockCurrenciesBinding extends StockCurrenciesFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 are left out of this map: slot 0 is the root and slot 1 the FrameLayout, both
     * read directly by the constructor. The ids fill slots 2 to 17.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.shimmer, 2);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.shimmer2, 3);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.content, 4);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.text_balance, 5);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.txt_balance, 6);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.text_invested, 7);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.txt_invested, 8);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.text_investment_cost, 9);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.txt_investment_cost, 10);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.profitLayout, 11);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.text_profit_loss, 12);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.text_cashout, 13);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.txt_profit_loss, 14);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.investorFriends, 15);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.topInvestors, 16);
        sViewsWithIds.put(com.welvevan.stock_exchange.ResourceIds.recycler_view, 17);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final android.widget.FrameLayout mboundView1;

    public FragmentStockCurrenciesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is one past the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStockCurrenciesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // textCashout from slot 13 comes before textInvested from slot 7, so any change to the id
        // map must keep each index paired with the right parameter. Each included shimmer is bound
        // only when its slot holds a view; otherwise the parent field is null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (bindings[2] != null) ? com.welvevan.stock_exchange.databinding.StockCurrenciesShimmerBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? com.welvevan.stock_exchange.databinding.StockItemsShimmerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both the root and the FrameLayout have their tags cleared once they are held in fields.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit. The viewModel bit, 0x1, is never set by setViewModel
                // below.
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
            setViewModel((com.welvevan.stock_exchange.viewmodel.DashboardViewModel) variable);
        }
        else {
            // An unknown variable id returns false, so the caller can tell that nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.welvevan.stock_exchange.viewmodel.DashboardViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and asks for no rebind, because no pass
        // reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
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

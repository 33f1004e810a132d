/*
 * Builds the fragment_cryptocurrencies binding by locating views in an inflated tree and casting
 * them into the fields of its abstract parent. A static table maps view ids to slots in the array
 * that mapBindings fills, and the constructor reads typed views from those slots. A dirty-flag
 * word, guarded by synchronizing on this, records pending work. Because executeBindings only
 * clears that word and setViewModel only stores the model, assigning a view model does not change
 * any view.
 */
package com.welvevan.crypto_exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.BindingVariables;
import com.welvevan.crypto_exchange.ViewIds;

public class FragmentCryptocurrenciesBindingImpl extends FragmentCryptocurrenciesBinding {

    /**
     * Null because this class does not use mapBindings' include table; the included shimmer
     * layouts are found by id and bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Occupies slot 0, the layout's root view, which has no entry in sViewsWithIds.
     */
    private final NestedScrollView mboundView0;
    /**
     * Occupies slot 1, another view without an id entry that mapBindings still collects.
     */
    private final FrameLayout mboundView1;
    /**
     * Starts with every bit set, so any pending check before the constructor's invalidateAll
     * returns true.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 2 through 17 come from this table. For example, the view with id content lands in
        // slot 4, which the constructor casts to LinearLayout for the content field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cryptocurrencies_shimmer, 2);
        sViewsWithIds.put(ViewIds.shimmer2, 3);
        sViewsWithIds.put(ViewIds.content, 4);
        sViewsWithIds.put(ViewIds.text_balance, 5);
        sViewsWithIds.put(ViewIds.txt_balance, 6);
        sViewsWithIds.put(ViewIds.text_invested, 7);
        sViewsWithIds.put(ViewIds.txt_invested, 8);
        sViewsWithIds.put(ViewIds.text_investment_cost, 9);
        sViewsWithIds.put(ViewIds.txt_investment_cost, 10);
        sViewsWithIds.put(ViewIds.profitLayout, 11);
        sViewsWithIds.put(ViewIds.text_profit_loss, 12);
        sViewsWithIds.put(ViewIds.text_cashout_crypto, 13);
        sViewsWithIds.put(ViewIds.txt_profit_loss, 14);
        sViewsWithIds.put(ViewIds.investorFriends, 15);
        sViewsWithIds.put(ViewIds.topInvestors, 16);
        sViewsWithIds.put(ViewIds.recycler_view, 17);
    }

    public FragmentCryptocurrenciesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slots 0 and 1 for the two views without ids, plus the sixteen id
        // entries numbered 2 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentCryptocurrenciesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (bindings[2] != null) ? CryptoCurrenciesShimmerBinding.bind((View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (bindings[3] != null) ? FragmentCryptoItemsShimmerBinding.bind((View) bindings[3]) : null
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
        // Clears the tag that mapBindings used to find this view, so the tag does not remain on
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to root so a later lookup on that view returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is not seen halfway through.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is recognised; any other id returns false so the caller
        // knows this layout has no such variable.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.welvevan.crypto_exchange.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvevan.crypto_exchange.viewmodel.DashboardViewModel ViewModel) {
        // Sets no dirty bit and calls no requestRebind, so the views stay unchanged after a new
        // model is assigned.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call registers zero local fields, so no observed object
        // can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so after the first scheduled pass hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

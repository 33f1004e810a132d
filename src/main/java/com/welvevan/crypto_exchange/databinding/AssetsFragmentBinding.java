/*
 * Holds typed references to the views of the fragment_assets layout and to the WalletViewModel
 * bound to it. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.fragment_assets. Both bind overloads end in ViewDataBinding.bind with the same id, so
 * callers get an instance without naming the concrete subclass. The view model is written through
 * the abstract setViewModel, which a subclass implements, while getViewModel only returns the
 * stored field.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.viewmodel.WalletViewModel;

public abstract class AssetsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView cryptoBanner;

    @NonNull
    public final LinearLayout profitLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * shimmer and shimmer2 are binding objects for nested layouts rather than plain views, so
     * their own views are reached through them.
     */
    @NonNull
    public final AssetsShimmerBinding shimmer;

    @NonNull
    public final CryptoAssetItemsShimmerBinding shimmer2;

    @NonNull
    public final TextView textInvested;

    @NonNull
    public final TextView textInvestmentCost;

    @NonNull
    public final TextView textProfitLoss;

    @NonNull
    public final TextView txtInvested;

    @NonNull
    public final TextView txtInvestmentCost;

    @NonNull
    public final TextView txtProfitLoss;

    @Bindable
    protected WalletViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in its final field. _localFieldCount goes to
     * ViewDataBinding as the number of observed-field slots the subclass will use.
     */
    protected AssetsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content
        , ImageView cryptoBanner
        , LinearLayout profitLayout
        , RecyclerView recyclerView
        , AssetsShimmerBinding shimmer
        , CryptoAssetItemsShimmerBinding shimmer2
        , TextView textInvested
        , TextView textInvestmentCost
        , TextView textProfitLoss
        , TextView txtInvested
        , TextView txtInvestmentCost
        , TextView txtProfitLoss
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.cryptoBanner = cryptoBanner;
        this.profitLayout = profitLayout;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
        this.shimmer2 = shimmer2;
        this.textInvested = textInvested;
        this.textInvestmentCost = textInvestmentCost;
        this.textProfitLoss = textProfitLoss;
        this.txtInvested = txtInvested;
        this.txtInvestmentCost = txtInvestmentCost;
        this.txtProfitLoss = txtProfitLoss;
    }

    /**
     * Uses the default binding component and passes root and attachToRoot through unchanged, so
     * true inserts the inflated layout into root.
     */
    public static AssetsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable WalletViewModel viewModel);

    public WalletViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AssetsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take an explicit binding component. The non-deprecated ones supply
     * DataBindingUtil.getDefaultComponent() and delegate here.
     */
    @Deprecated
    @NonNull
    public static AssetsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AssetsFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_assets, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AssetsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AssetsFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_assets, root, attachToRoot, component);
    }


    /**
     * Wraps a view that was already inflated from fragment_assets instead of inflating a new one.
     */
    public static AssetsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static AssetsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AssetsFragmentBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_assets);
    }
}

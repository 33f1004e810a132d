/*
 * Exposes the wallet screen's views from the activity_wallet_operation layout: a TabLayout with
 * three TabItem fields, two balance text views, deposit and withdraw controls and a RecyclerView.
 * Static inflate and bind factories forward, adding DataBindingUtil.getDefaultComponent() when no
 * component is given, to ViewDataBinding's inflateInternal or bind. No variables are declared.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.welvevan.ataix.LayoutIds;

public abstract class WalletBinding extends ViewDataBinding {

    public final TabItem all;

    public final TextView availableBalance;

    public final TextView balanceInUsd;

    /**
     * btnDeposit is typed as a TextView while btnWithdraw is a Button, so code touching both must
     * use the types declared here.
     */
    public final TextView btnDeposit;

    public final Button btnWithdraw;

    public final RecyclerView recyclerView;

    public final TabLayout tab;

    public final TabItem topUp;

    public final TabItem withdraw;

        /**
         * Argument order must match what the concrete subclass passes; neighbouring TextView and
         * TabItem parameters share a type, so a swap would still compile.
         */
        protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabItem all
        , TextView availableBalance
        , TextView balanceInUsd
        , TextView btnDeposit
        , Button btnWithdraw
        , RecyclerView recyclerView
        , TabLayout tab
        , TabItem topUp
        , TabItem withdraw
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.availableBalance = availableBalance;
        this.balanceInUsd = balanceInUsd;
        this.btnDeposit = btnDeposit;
        this.btnWithdraw = btnWithdraw;
        this.recyclerView = recyclerView;
        this.tab = tab;
        this.topUp = topUp;
        this.withdraw = withdraw;
    }

    public static WalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated root is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_wallet_operation, root, attachToRoot, component);
    }
    public static WalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root view.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_wallet_operation, null, false, component);
    }
    public static WalletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from activity_wallet_operation.
        return (WalletBinding)bind(component, view, LayoutIds.activity_wallet_operation);
    }

}

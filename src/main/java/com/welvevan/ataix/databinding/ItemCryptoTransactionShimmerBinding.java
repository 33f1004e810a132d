/*
 * Declares the five views of the item_crypto_transaction_shimmer layout, with static factories
 * that inflate or bind it. Every field is an ImageView, including those whose names start with
 * txt. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind with
 * LayoutIds.item_crypto_transaction_shimmer. No variables are declared.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.LayoutIds;

public abstract class ItemCryptoTransactionShimmerBinding extends ViewDataBinding {

    public final ImageView imgAction;

    public final ImageView txtAction;

    public final ImageView txtAmount;

    public final ImageView txtCost;

    public final ImageView txtDate;

        /**
         * The subclass must pass the five views in this order; all share the ImageView type, so
         * swapped arguments would still compile and silently put views in the wrong fields.
         */
        protected ItemCryptoTransactionShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAction
        , ImageView txtAction
        , ImageView txtAmount
        , ImageView txtCost
        , ImageView txtDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAction = imgAction;
        this.txtAction = txtAction;
        this.txtAmount = txtAmount;
        this.txtCost = txtCost;
        this.txtDate = txtDate;
    }

    public static ItemCryptoTransactionShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCryptoTransactionShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_crypto_transaction_shimmer, root, attachToRoot, component);
    }
    public static ItemCryptoTransactionShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCryptoTransactionShimmerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_crypto_transaction_shimmer, null, false, component);
    }
    public static ItemCryptoTransactionShimmerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCryptoTransactionShimmerBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from item_crypto_transaction_shimmer.
        return (ItemCryptoTransactionShimmerBinding)bind(component, view, LayoutIds.item_crypto_transaction_shimmer);
    }

}

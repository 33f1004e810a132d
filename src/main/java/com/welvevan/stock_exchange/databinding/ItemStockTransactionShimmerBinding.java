/*
 * Abstract data binding for the item_stock_transaction_shimmer layout, holding five ImageView
 * placeholders and no layout variables. Its static inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When the caller
 * gives no component, they substitute DataBindingUtil's default one.
 * ItemStockTransactionShimmerBindingImpl fills the fields.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.R;

public abstract class ItemStockTransactionShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAction;
    @NonNull
    public final ImageView txtAction;
    @NonNull
    public final ImageView txtAmount;
    @NonNull
    public final ImageView txtCost;
    @NonNull
    public final ImageView txtDate;
    
    /**
     * Every field is an ImageView, even those whose names begin with txt, so callers cannot set
     * text on them.
     */
    protected ItemStockTransactionShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAction, ImageView txtAction, ImageView txtAmount, ImageView txtCost, ImageView txtDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAction = imgAction;
        this.txtAction = txtAction;
        this.txtAmount = txtAmount;
        this.txtCost = txtCost;
        this.txtDate = txtDate;
    }

    /**
     * Keeps the caller's parent for layout params and attaches only if attachToRoot is true.
     */
    public static ItemStockTransactionShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the two-argument inflate, which uses a null parent.
     */
    public static ItemStockTransactionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStockTransactionShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root is created without layout params from a container.
        return ViewDataBinding.<ItemStockTransactionShimmerBinding>inflateInternal(inflater, R.layout.item_stock_transaction_shimmer, null, false, component);
    }

    @Deprecated
    public static ItemStockTransactionShimmerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStockTransactionShimmerBinding)bind(component, view, R.layout.item_stock_transaction_shimmer);
    }

    @NonNull
    @Deprecated
    public static ItemStockTransactionShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStockTransactionShimmerBinding>inflateInternal(inflater, R.layout.item_stock_transaction_shimmer, root, attachToRoot, component);
    }

    public static ItemStockTransactionShimmerBinding bind(@NonNull View view) {
        // Passes the default component; the deprecated overload above does the lookup and the
        // cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

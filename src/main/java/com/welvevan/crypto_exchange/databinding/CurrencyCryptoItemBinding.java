/*
 * Exposes typed references to the views of the item_currency_crypto layout, including a SparkView
 * chart, plus a bindable Cryptocurrency value. Instances come from the static inflate overloads,
 * which reach ViewDataBinding.inflateInternal with LayoutIds.item_currency_crypto, or from bind on
 * a view already inflated from that layout. setCurrency is abstract and is implemented in
 * CurrencyCryptoItemBindingImpl; getCurrency returns the protected field it writes.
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

import app.wallet.Cryptocurrency;

import com.robinhood.spark.SparkView;
import com.welvevan.crypto_exchange.LayoutIds;

public abstract class CurrencyCryptoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLogo;

    /**
     * parent is the layout's root view; the implementing class fills it from bindings slot 0.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final SparkView sparkView;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtPriceKzt;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final TextView txtTitle;

    /**
     * Read by getCurrency and written by the subclass's setCurrency. Null is accepted.
     */
    @Bindable
    protected Cryptocurrency mCurrency;

    /**
     * Stores each view argument as given. The implementing class passes 0 for _localFieldCount
     * because nothing in this layout is observed.
     */
    protected CurrencyCryptoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLogo
        , LinearLayout parent
        , SparkView sparkView
        , TextView txtPrice
        , TextView txtPriceKzt
        , TextView txtSubtitle
        , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.parent = parent;
        this.sparkView = sparkView;
        this.txtPrice = txtPrice;
        this.txtPriceKzt = txtPriceKzt;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }

    /**
     * Convenience form that supplies the default binding component and keeps root and attachToRoot
     * as given.
     */
    public static CurrencyCryptoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setCurrency(@Nullable Cryptocurrency currency);

    public Cryptocurrency getCurrency() {
        return mCurrency;
    }
    @NonNull
    public static CurrencyCryptoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take an explicit binding component; the non-deprecated ones pass
     * DataBindingUtil.getDefaultComponent() into them.
     */
    @Deprecated
    @NonNull
    public static CurrencyCryptoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CurrencyCryptoItemBinding>inflateInternal(inflater, LayoutIds.item_currency_crypto, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CurrencyCryptoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CurrencyCryptoItemBinding>inflateInternal(inflater, LayoutIds.item_currency_crypto, root, attachToRoot, component);
    }


    /**
     * Attaches a binding to an existing view from item_currency_crypto rather than inflating.
     */
    public static CurrencyCryptoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static CurrencyCryptoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CurrencyCryptoItemBinding)ViewDataBinding.bind(component, view, LayoutIds.item_currency_crypto);
    }
}

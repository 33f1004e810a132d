/*
 * Abstract data-binding base for the cashout success layout. It holds the five view references and
 * the view model slot. Its static inflate and bind methods resolve the layout id through
 * ViewDataBinding and DataBindingUtil, which build the concrete subclass. The short overloads fill
 * in the default binding component and delegate to the deprecated overloads that take it
 * explicitly. Subclasses supply setViewModel, the only writer of mViewModel shown here.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.viewmodel.CashoutViewModel;

/**
 * پسوند فعال‌ساز بایندینگ برای لایه فایل `fragment_cashout_success_crypto.xml`.
 */
public abstract class CashoutSuccessBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button buttonLook;
    public final android.widget.Button buttonOk;
    public final android.widget.ImageView cashoutSuccess;
    public final android.widget.TextView descCashout;
    public final android.widget.TextView titleCashout;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns whatever was last
     * stored.
     */
    protected CashoutViewModel mViewModel;

    /**
     * Arguments after the local field count must come in this order: look button, ok button,
     * image, description, title. The subclass passes them from its mapped bindings array by index.
     */
    protected CashoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonLook, android.widget.Button buttonOk, android.widget.ImageView cashoutSuccess, android.widget.TextView descCashout, android.widget.TextView titleCashout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLook = buttonLook;
        this.buttonOk = buttonOk;
        this.cashoutSuccess = cashoutSuccess;
        this.descCashout = descCashout;
        this.titleCashout = titleCashout;
    }

    public abstract void setViewModel(CashoutViewModel ViewModel);

    public CashoutViewModel getViewModel() {
        return mViewModel;
    }

    public static CashoutSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root
     * itself.
     */
    public static CashoutSuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CashoutSuccessBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * اتصال نما با مؤلفه بایندینگ مشخص.
     */
    @Deprecated
    public static CashoutSuccessBinding bind(View view, Object _bindingComponent) {
        // The cast holds only if the binding built for this layout id is a CashoutSuccessBinding;
        // any other type throws ClassCastException.
        return (CashoutSuccessBinding)bind(_bindingComponent, view, LayoutIds.fragment_cashout_success_crypto);
    }

    @Deprecated
    public static CashoutSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (CashoutSuccessBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_cashout_success_crypto, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static CashoutSuccessBinding inflate(android.view.LayoutInflater inflater, Object _bindingComponent) {
        // Same as the parented overload with a null root and attachToRoot false.
        return (CashoutSuccessBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_cashout_success_crypto, null, false, _bindingComponent);
    }

}

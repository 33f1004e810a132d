/*
 * Declares typed view handles for the stock settings screen: increase, decrease and withdraw
 * labels, each with its own switch, plus static factories for inflating or binding that layout.
 * Factories without a component supply DataBindingUtil's default component and forward to the
 * deprecated overload that takes one. That overload calls into ViewDataBinding with the
 * activity_stock_settings layout id.
 */
package com.welvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.welvevan.R;

public abstract class ActivityStockSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView stockDecrease;
    @NonNull
    public final TextView stockIncrease;
    @NonNull
    public final TextView stockWithdraw;
    @NonNull
    public final SwitchButton switchStockDecrease;
    @NonNull
    public final SwitchButton switchStockIncrease;
    @NonNull
    public final SwitchButton switchStockWithdraw;

    /**
     * The views are already resolved when they are passed in; the local field count goes straight
     * to ViewDataBinding.
     */
    protected ActivityStockSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stockDecrease, TextView stockIncrease, TextView stockWithdraw, SwitchButton switchStockDecrease, SwitchButton switchStockIncrease, SwitchButton switchStockWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stockDecrease = stockDecrease;
        this.stockIncrease = stockIncrease;
        this.stockWithdraw = stockWithdraw;
        this.switchStockDecrease = switchStockDecrease;
        this.switchStockIncrease = switchStockIncrease;
        this.switchStockWithdraw = switchStockWithdraw;
    }

    @NonNull
    public static ActivityStockSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so no parent's layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStockSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityStockSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_stock_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityStockSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No cast is needed, because the generic return of inflateInternal supplies the type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_stock_settings, null, false, component);
    }

    public static ActivityStockSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStockSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is chosen by the activity_stock_settings layout id, so the cast holds only
        // for a view inflated from that layout.
        return (ActivityStockSettingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_stock_settings);
    }
}

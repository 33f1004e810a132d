/*
 * Defines the data-binding holder for the fragment_dialog_get_started_stock layout, exposing its
 * two buttons and two text views as final fields and keeping a WelcomeViewModel variable. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads that take no component fill in DataBindingUtil's default one.
 * FragmentDialogGetStartedStockBindingImpl resolves the concrete views and implements
 * setViewModel.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.R;
import com.welvevan.stock_exchange.viewmodel.WelcomeViewModel;

public abstract class FragmentDialogGetStartedStockBinding extends ViewDataBinding {

    @NonNull
    public final Button OkBtn;
    @NonNull
    public final Button btnFinish;
    @NonNull
    public final TextView txtInvested;
    @NonNull
    public final TextView welcome;
    
    /**
     * Holds the model last passed to setViewModel; getViewModel returns it, and it stays null
     * until the first call.
     */
    protected WelcomeViewModel mViewModel;
    /**
     * Subclasses pass views already resolved from the inflated layout; this constructor only
     * stores them.
     */
    protected FragmentDialogGetStartedStockBinding(Object _bindingComponent, View _root, int _localFieldCount, Button OkBtn, Button btnFinish, TextView txtInvested, TextView welcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.OkBtn = OkBtn;
        this.btnFinish = btnFinish;
        this.txtInvested = txtInvested;
        this.welcome = welcome;
    }

    public static FragmentDialogGetStartedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDialogGetStartedStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogGetStartedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentDialogGetStartedStockBinding>inflateInternal(inflater, R.layout.fragment_dialog_get_started_stock, null, false, component);
    }

    @Deprecated
    public static FragmentDialogGetStartedStockBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDialogGetStartedStockBinding)bind(component, view, R.layout.fragment_dialog_get_started_stock);
    }

    @NonNull
    @Deprecated
    public static FragmentDialogGetStartedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's parent and attach flag straight through, unlike the overload above
        // that always uses a null parent.
        return ViewDataBinding.<FragmentDialogGetStartedStockBinding>inflateInternal(inflater, R.layout.fragment_dialog_get_started_stock, root, attachToRoot, component);
    }

    public static FragmentDialogGetStartedStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by FragmentDialogGetStartedStockBindingImpl, which assigns the model to
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

    @Nullable
    public WelcomeViewModel getViewModel() {
        return mViewModel;
    }

}

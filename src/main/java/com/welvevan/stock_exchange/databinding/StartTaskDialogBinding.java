/*
 * Declares the data-binding holder for a start-task dialog, exposing a content container, two
 * buttons, two text views and a nested ShimmerDialogStartTaskStockBinding. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_dialog_start_task_stock layout id. The overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.R;
import com.welvevan.stock_exchange.viewmodel.StockGameViewModel;

/**
 * Abstract base binding for fragment_dialog_start_task_stock, whose name differs from the class
 * name. It has one StockGameViewModel variable.
 */
public abstract class StartTaskDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;
    @NonNull
    public final Button okayClear;
    /**
     * A nested binding over the shimmer placeholder layout, whose ImageViews share their names
     * with the controls below.
     */
    @NonNull
    public final ShimmerDialogStartTaskStockBinding shimmer;
    @NonNull
    public final Button startTask;
    @NonNull
    public final TextView taskDesc;
    @NonNull
    public final TextView taskName;
    
    /**
     * Set through the concrete subclass's setViewModel; getViewModel returns it, and it is null
     * before the first call.
     */
    protected StockGameViewModel mViewModel;
    /**
     * Views arrive already resolved from the inflated layout; this constructor only stores them.
     */
    protected StartTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, Button okayClear, ShimmerDialogStartTaskStockBinding shimmer, Button startTask, TextView taskDesc, TextView taskName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.okayClear = okayClear;
        this.shimmer = shimmer;
        this.startTask = startTask;
        this.taskDesc = taskDesc;
        this.taskName = taskName;
    }

    public static StartTaskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StartTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StartTaskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the root has no layout params from a container.
        return ViewDataBinding.<StartTaskDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog_start_task_stock, null, false, component);
    }

    @Deprecated
    public static StartTaskDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (StartTaskDialogBinding)bind(component, view, R.layout.fragment_dialog_start_task_stock);
    }

    @NonNull
    @Deprecated
    public static StartTaskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's root lends layout params, and the view is attached to it only if
        // attachToRoot is true.
        return ViewDataBinding.<StartTaskDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog_start_task_stock, root, attachToRoot, component);
    }

    public static StartTaskDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared abstract here; a concrete subclass supplies the body.
     */
    public abstract void setViewModel(@Nullable StockGameViewModel viewModel);

    @Nullable
    public StockGameViewModel getViewModel() {
        return mViewModel;
    }

}

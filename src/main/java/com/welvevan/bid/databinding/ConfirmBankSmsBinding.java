/*
 * Declares the abstract binding for the layout LayoutIds.activity_confirm_bank_sms, holding final
 * references to five of the layout's views and an OtpViewModel. A subclass implements setViewModel
 * to push that model into the views. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type.
 */
package com.welvevan.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmBankSmsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until a subclass's setViewModel assigns it; getViewModel only reads it.
     */
    protected com.welvevan.bid.viewmodel.OtpViewModel mViewModel;
    public final android.widget.Button btnContinue;
    public final com.chaos.view.PinView pinView;
    public final android.widget.ProgressBar progressResend;
    public final android.widget.TextView txtResend;
    public final android.widget.TextView txtTitle;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register;
     * the view arguments arrive already looked up from the inflated layout.
     */
    protected ConfirmBankSmsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnContinue
        , com.chaos.view.PinView pinView
        , android.widget.ProgressBar progressResend
        , android.widget.TextView txtResend
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnContinue = btnContinue;
        this.pinView = pinView;
        this.progressResend = progressResend;
        this.txtResend = txtResend;
        this.txtTitle = txtTitle;

    }

    public abstract void setViewModel(com.welvevan.bid.viewmodel.OtpViewModel viewModel);
    public com.welvevan.bid.viewmodel.OtpViewModel getViewModel() { return mViewModel; }

    /**
     * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
     * deprecated ones, which do the work.
     */
    public static ConfirmBankSmsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfirmBankSmsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ConfirmBankSmsBinding)ViewDataBinding.inflateInternal(inflater, com.welvevan.bid.LayoutIds.activity_confirm_bank_sms, parent, attachToParent, component);
    }
    public static ConfirmBankSmsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfirmBankSmsBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent with attachToParent false, so the returned root is not added to any
        // view group.
        return (ConfirmBankSmsBinding)ViewDataBinding.inflateInternal(inflater, com.welvevan.bid.LayoutIds.activity_confirm_bank_sms, null, false, component);
    }
    public static ConfirmBankSmsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfirmBankSmsBinding bind(View view, Object component) {
        return (ConfirmBankSmsBinding)bind(component, view, com.welvevan.bid.LayoutIds.activity_confirm_bank_sms);
    }
}

/*
 * Exposes the views of the fragment_ataix_gift layout, an OK button and three text views, as final
 * fields that a subclass fills through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a root pass a null
 * parent and false for attaching. The overloads without a component use DataBindingUtil's default
 * component. bind wraps a view that is already inflated, through ViewDataBinding.bind with the
 * same layout id.
 */
package com.welvevan.ataix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.R;

public abstract class GiftFragmentBinding extends ViewDataBinding {


    @NonNull
    public final Button buttonOk;
    @NonNull
    public final TextView textStock;
    @NonNull
    public final TextView textTypiPay;
    @NonNull
    public final TextView titleGift;

    /**
     * Takes the four views already found in the inflated layout; the first three arguments go to
     * ViewDataBinding unchanged.
     */
    protected GiftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button buttonOk
            , TextView textStock
            , TextView textTypiPay
            , TextView titleGift
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOk = buttonOk;
        this.textStock = textStock;
        this.textTypiPay = textTypiPay;
        this.titleGift = titleGift;
    }

    @NonNull
    public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a root view that has no parent, so the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.<GiftFragmentBinding>inflateInternal(inflater, R.layout.fragment_ataix_gift, null, false, component);
    }

    @NonNull
    @Deprecated
    public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<GiftFragmentBinding>inflateInternal(inflater, R.layout.fragment_ataix_gift, root, attachToRoot, component);
    }

    public static GiftFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftFragmentBinding bind(@NonNull View view, Object component) {
        // The cast needs the binding created for fragment_ataix_gift to be a GiftFragmentBinding
        // subclass.
        return (GiftFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_ataix_gift);
    }
}

/*
 * Declares typed view handles for the crypto settings screen: three labels, each paired with a
 * switch, for increase, decrease and withdraw. Static factories inflate or bind that layout. Each
 * factory without a component argument fills in DataBindingUtil's default component and delegates
 * to the deprecated form that takes one. That form calls into ViewDataBinding with the
 * activity_crypto_settings layout id.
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

public abstract class ActivityCryptoSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView cryptoDecrease;
    @NonNull
    public final TextView cryptoIncrease;
    @NonNull
    public final TextView cryptoWithdraw;
    @NonNull
    public final SwitchButton switchCryptoDecrease;
    @NonNull
    public final SwitchButton switchCryptoIncrease;
    @NonNull
    public final SwitchButton switchCryptoWithdraw;

    /**
     * The six views arrive already resolved from the layout, and the local field count is passed
     * through to ViewDataBinding unchanged.
     */
    protected ActivityCryptoSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cryptoDecrease, TextView cryptoIncrease, TextView cryptoWithdraw, SwitchButton switchCryptoDecrease, SwitchButton switchCryptoIncrease, SwitchButton switchCryptoWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cryptoDecrease = cryptoDecrease;
        this.cryptoIncrease = cryptoIncrease;
        this.cryptoWithdraw = cryptoWithdraw;
        this.switchCryptoDecrease = switchCryptoDecrease;
        this.switchCryptoIncrease = switchCryptoIncrease;
        this.switchCryptoWithdraw = switchCryptoWithdraw;
    }

    @NonNull
    public static ActivityCryptoSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCryptoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCryptoSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCryptoSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_crypto_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCryptoSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no cast here; the result type is inferred from the generic return of
        // inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_crypto_settings, null, false, component);
    }

    public static ActivityCryptoSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCryptoSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding by the activity_crypto_settings layout id, and
        // the cast relies on the view having been inflated from that layout.
        return (ActivityCryptoSettingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_crypto_settings);
    }
}

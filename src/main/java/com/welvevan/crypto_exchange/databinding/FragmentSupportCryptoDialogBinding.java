/*
 * Declares the support dialog's binding: two buttons, a Lottie animation view and two text views,
 * with no data variables. The static bind and inflate overloads all resolve against the
 * fragment_support_crypto_dialog layout. Those without a component forward to the deprecated ones
 * using DataBindingUtil's default component. The deprecated ones call ViewDataBinding.bind or
 * inflateInternal and cast the result to this type.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.LayoutIds;

public abstract class FragmentSupportCryptoDialogBinding extends ViewDataBinding {

    // views
    public final android.widget.Button buttonCancel;
    /**
     * The view fields are final and set once in the constructor, so a binding keeps pointing at
     * the views of the layout it was built from.
     */
    public final android.widget.Button buttonOk;
    public final com.airbnb.lottie.LottieAnimationView supportView;
    public final android.widget.TextView textSupport;
    public final android.widget.TextView titleSupport;

    /**
     * The superclass keeps the root and the count of observed fields given by index; the Impl
     * passes 0.
     */
    protected FragmentSupportCryptoDialogBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int index, @androidx.annotation.NonNull android.widget.Button buttonCancel, @androidx.annotation.NonNull android.widget.Button buttonOk, @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView supportView, @androidx.annotation.NonNull android.widget.TextView textSupport, @androidx.annotation.NonNull android.widget.TextView titleSupport) {
        super(bindingComponent, root, index);
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.supportView = supportView;
        this.textSupport = textSupport;
        this.titleSupport = titleSupport;
    }

    public @NonNull static FragmentSupportCryptoDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public @NonNull
    static FragmentSupportCryptoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view      The root view of the inflated binding layout.
     * @param component The bindings to use.
     */
    @Deprecated
    public static FragmentSupportCryptoDialogBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
        // The cast holds only for a root view inflated from fragment_support_crypto_dialog.
        return (FragmentSupportCryptoDialogBinding)bind(component, view, LayoutIds.fragment_support_crypto_dialog);
    }

    /**
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param component    The bindings to use.
     */
    @Deprecated
    @NonNull
    public static FragmentSupportCryptoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step. With attachToRoot false, root still supplies layout
        // parameters but the dialog's root view is not added to it.
        return (FragmentSupportCryptoDialogBinding)inflateInternal(inflater, LayoutIds.fragment_support_crypto_dialog, root, attachToRoot, component);
    }

    /**
     * @param inflater
     */
    @NonNull
    public static FragmentSupportCryptoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the root view gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSupportCryptoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach mean the caller must place the returned root view itself.
        return (FragmentSupportCryptoDialogBinding)inflateInternal(inflater, LayoutIds.fragment_support_crypto_dialog, null, false, component);
    }
}

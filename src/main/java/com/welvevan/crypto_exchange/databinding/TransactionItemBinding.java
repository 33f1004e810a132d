/*
 * Declares the binding for one transaction row: an action image, four text views and a nullable
 * Transaction variable. The static helpers all resolve against the item_crypto_transaction layout.
 * Forms without a component forward to the deprecated ones using DataBindingUtil's default
 * component. The deprecated ones call ViewDataBinding.bind or inflateInternal and cast the result.
 * A subclass implements setTransaction and the view updates.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.wallet.Transaction;

import com.welvevan.crypto_exchange.LayoutIds;

public abstract class TransactionItemBinding extends ViewDataBinding {

    public final ImageView imgAction;

    public final TextView txtAction;

    public final TextView txtAmount;

    public final TextView txtCost;

    public final TextView txtDate;

    /**
     * The row's current Transaction, returned by getTransaction. It stays null until a subclass
     * assigns it through setTransaction.
     */
    protected Transaction mTransaction;

    /**
     * The views arrive already located by the subclass; index is the count of observable fields
     * the subclass watches.
     */
    protected TransactionItemBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int index, @androidx.annotation.NonNull ImageView imgAction, @androidx.annotation.NonNull TextView txtAction, @androidx.annotation.NonNull TextView txtAmount, @androidx.annotation.NonNull TextView txtCost, @androidx.annotation.NonNull TextView txtDate) {
        super(bindingComponent, root, index);
        this.imgAction = imgAction;
        this.txtAction = txtAction;
        this.txtAmount = txtAmount;
        this.txtCost = txtCost;
        this.txtDate = txtDate;
    }

    public @NonNull static TransactionItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public @NonNull
    static TransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row gets the parent's layout parameters
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @return The data binding's transaction variable.
     */
    @Nullable
    public Transaction getTransaction() {
        return mTransaction;
    }

    /**
     * @param view      The root view of the inflated binding layout.
     * @param component The bindings to use.
     */
    @Deprecated
    public static TransactionItemBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
        // The cast holds only for a root view inflated from item_crypto_transaction.
        return (TransactionItemBinding)bind(component, view, LayoutIds.item_crypto_transaction);
    }

    /**
     * @param transaction The data binding's transaction variable.
     */
    public abstract void setTransaction(@Nullable Transaction transaction);

    /**
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param component    The bindings to use.
     */
    @Deprecated
    @NonNull
    public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; with attachToRoot true, the view is also added to root.
        return (TransactionItemBinding)inflateInternal(inflater, LayoutIds.item_crypto_transaction, root, attachToRoot, component);
    }

    /**
     * @param inflater
     */
    @NonNull
    public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row's root gets no layout parameters from a container and is returned
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach mean the caller must add the returned root view to a
        // container itself.
        return (TransactionItemBinding)inflateInternal(inflater, LayoutIds.item_crypto_transaction, null, false, component);
    }
}

/*
 * Declares the binding type for fragment_cashout_error_crypto and the static entry points that
 * build one. Each inflate or bind overload either supplies DataBindingUtil's default component or
 * takes one explicitly. It then delegates to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and casts the result. Subclasses implement setViewModel,
 * and getViewModel only reads mViewModel.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.viewmodel.CashoutViewModel;

/**
 * Base binding for fragment_cashout_error_crypto: an OK button, a title text and one
 * CashoutViewModel variable.
 */
public abstract class CashoutErrorCryptoBinding extends ViewDataBinding {

	// views
	public final Button buttonOk;
	public final TextView titleNegative;

	// variables
	@Nullable
	protected CashoutViewModel mViewModel;

	/**
	 * localFieldCount is passed straight to ViewDataBinding. The two views arrive already looked
	 * up by the subclass.
	 */
	protected CashoutErrorCryptoBinding(Object bindingComponent, View root, int localFieldCount, Button buttonOk, TextView titleNegative) {
		super(bindingComponent, root, localFieldCount);
		this.buttonOk = buttonOk;
		this.titleNegative = titleNegative;
	}

	@Nullable
	public CashoutViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(@Nullable CashoutViewModel viewModel);

	/**
	 * This non-deprecated three-argument form is the same as the four-argument inflate with the
	 * default component, so both paths build the binding the same way.
	 */
	@NonNull
	public static CashoutErrorCryptoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CashoutErrorCryptoBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CashoutErrorCryptoBinding bind(@NonNull final View root, @Nullable final Object bindingComponent) {
		return (CashoutErrorCryptoBinding) ViewDataBinding.bind(bindingComponent, root, LayoutIds.fragment_cashout_error_crypto);
	}

	@Deprecated
	@NonNull
	public static CashoutErrorCryptoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		// inflateInternal inflates the layout and builds the binding registered for it. The cast
		// relies on that binding being a CashoutErrorCryptoBinding subclass.
		return (CashoutErrorCryptoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_cashout_error_crypto, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static CashoutErrorCryptoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
		// A null parent and attachToRoot false mean the view is inflated standalone.
		return (CashoutErrorCryptoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_cashout_error_crypto, null, false, bindingComponent);
	}

	@NonNull
	public static CashoutErrorCryptoBinding bind(@NonNull final View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}
}

/*
 * Defines the binding type for fragment_cashout_dialog_crypto, holding two buttons and four text
 * views as public final fields, plus the static factories that create it. The inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id and cast the returned binding.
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
 * Base binding for fragment_cashout_dialog_crypto. Its one variable is a CashoutViewModel held in
 * mViewModel.
 */
public abstract class CryptoCashoutDialogFragmentBinding extends ViewDataBinding {

	// views
	public final Button cashoutButton;
	public final Button cashoutButtonOk;
	public final TextView textCashout1;
	public final TextView textCashout2;
	public final TextView textCashout3;
	public final TextView titleCashout;

	// variables
	@Nullable
	protected CashoutViewModel mViewModel;

	/**
	 * View arguments are positional. FragmentCashoutDialogCryptoBinding passes bindings[5] and [6]
	 * as the buttons and [2], [3], [4], [1] as the texts, so reordering the parameters here must
	 * be matched there.
	 */
	protected CryptoCashoutDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount, Button cashoutButton, Button cashoutButtonOk, TextView textCashout1, TextView textCashout2, TextView textCashout3, TextView titleCashout) {
		super(bindingComponent, root, localFieldCount);
		this.cashoutButton = cashoutButton;
		this.cashoutButtonOk = cashoutButtonOk;
		this.textCashout1 = textCashout1;
		this.textCashout2 = textCashout2;
		this.textCashout3 = textCashout3;
		this.titleCashout = titleCashout;
	}

	@Nullable
	public CashoutViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * FragmentCashoutDialogCryptoBinding implements this by only assigning mViewModel, without
	 * requesting a rebind.
	 */
	public abstract void setViewModel(@Nullable CashoutViewModel viewModel);

	/**
	 * Forwards to the deprecated four-argument inflate with the default component, so both inflate
	 * paths build the binding the same way.
	 */
	@NonNull
	public static CryptoCashoutDialogFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CryptoCashoutDialogFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CryptoCashoutDialogFragmentBinding bind(@NonNull final View root, @Nullable final Object bindingComponent) {
		// ViewDataBinding.bind builds the binding for this layout id around a view that already
		// exists, for when the view was inflated elsewhere.
		return (CryptoCashoutDialogFragmentBinding) ViewDataBinding.bind(bindingComponent, root, LayoutIds.fragment_cashout_dialog_crypto);
	}

	@Deprecated
	@NonNull
	public static CryptoCashoutDialogFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		return (CryptoCashoutDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_cashout_dialog_crypto, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static CryptoCashoutDialogFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
		return (CryptoCashoutDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_cashout_dialog_crypto, null, false, bindingComponent);
	}

	@NonNull
	public static CryptoCashoutDialogFragmentBinding bind(@NonNull final View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}
}

/*
 * Defines the binding type for item_currency_shimmer, a placeholder row whose logo, title,
 * subtitle and two price slots are all ImageViews, with the ConstraintLayout root exposed as
 * parent. It declares no variables, so a binding only carries view references. The static inflate
 * and bind overloads supply the default component when none is given, delegate to ViewDataBinding
 * with the item_currency_shimmer layout id, and cast the result.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.LayoutIds;

public abstract class CurrencyShimmerItemBinding extends ViewDataBinding {

	// views
	public final ImageView imgLogo;
	@NonNull
	public final ConstraintLayout parent;
	public final ImageView txtPrice;
	public final ImageView txtPriceKzt;
	public final ImageView txtSubtitle;
	public final ImageView txtTitle;

	/**
	 * ItemCurrencyShimmerBinding passes 0 for localFieldCount because it observes nothing.
	 */
	protected CurrencyShimmerItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgLogo, ConstraintLayout parent, ImageView txtPrice, ImageView txtPriceKzt, ImageView txtSubtitle, ImageView txtTitle) {
		super(bindingComponent, root, localFieldCount);
		this.imgLogo = imgLogo;
		this.parent = parent;
		this.txtPrice = txtPrice;
		this.txtPriceKzt = txtPriceKzt;
		this.txtSubtitle = txtSubtitle;
		this.txtTitle = txtTitle;
	}

	@NonNull
	public static CurrencyShimmerItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CurrencyShimmerItemBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CurrencyShimmerItemBinding bind(@NonNull final View root, @Nullable final Object bindingComponent) {
		return (CurrencyShimmerItemBinding) ViewDataBinding.bind(bindingComponent, root, LayoutIds.item_currency_shimmer);
	}

	@Deprecated
	@NonNull
	public static CurrencyShimmerItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		return (CurrencyShimmerItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_currency_shimmer, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static CurrencyShimmerItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
		// A null parent and attachToRoot false mean the row is inflated unattached, with no parent
		// to build its layout params.
		return (CurrencyShimmerItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_currency_shimmer, null, false, bindingComponent);
	}

	@NonNull
	public static CurrencyShimmerItemBinding bind(@NonNull final View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}
}

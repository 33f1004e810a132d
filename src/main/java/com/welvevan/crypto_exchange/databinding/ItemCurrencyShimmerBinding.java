/*
 * Concrete CurrencyShimmerItemBinding. mapBindings fills a 6-slot array with the ConstraintLayout
 * root at slot 0 and the five id-mapped image views at slots 1 to 5, and the constructor hands
 * them to the superclass. With no variables or expressions, the dirty-flag cycle only tracks
 * whether executeBindings has run since construction or the last invalidateAll.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.ViewIds;

public class ItemCurrencyShimmerBinding extends CurrencyShimmerItemBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	@NonNull
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {

		// For example, txt_price_kzt goes to slot 5 and is passed to the superclass as
		// txtPriceKzt. Slot 0 is the root, which becomes the parent field.
		sViewsWithIds.put(ViewIds.img_logo, 1);
		sViewsWithIds.put(ViewIds.txt_title, 2);
		sViewsWithIds.put(ViewIds.txt_subtitle, 3);
		sViewsWithIds.put(ViewIds.txt_price, 4);
		sViewsWithIds.put(ViewIds.txt_price_kzt, 5);
	}

	// State variables
	private long mDirtyFlags = -1L;

	public ItemCurrencyShimmerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding
				.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ItemCurrencyShimmerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[2]
		);
		// initialize components
		this.parent.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value keeps hasPendingBindings true until executeBindings writes 0.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No variable is stored, and every id is reported as set.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}

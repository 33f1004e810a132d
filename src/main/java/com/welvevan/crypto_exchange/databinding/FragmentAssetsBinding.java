/*
 * Concrete binding for the assets fragment layout. It maps the layout's views into a 14-slot
 * array, passes them to AssetsFragmentBinding, and wraps the two included shimmer layouts in their
 * own bindings. It holds a WalletViewModel but binds no expressions, so its dirty-flag cycle is
 * only bookkeeping. Construction and invalidateAll mark it dirty and request a rebind, and
 * executeBindings clears the flags.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.BindingVariables;
import com.welvevan.crypto_exchange.ViewIds;
import com.welvevan.crypto_exchange.viewmodel.WalletViewModel;

public class FragmentAssetsBinding extends AssetsFragmentBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	@NonNull
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {

		// Maps each view id to its slot in the bindings array. For example, ViewIds.recycler_view
		// goes to slot 13 and reaches the superclass as the RecyclerView. Slots 0 and 1 have no
		// entry here because mapBindings finds those views by their binding tags.
		sViewsWithIds.put(ViewIds.shimmer, 2);
		sViewsWithIds.put(ViewIds.shimmer2, 3);
		sViewsWithIds.put(ViewIds.content, 4);
		sViewsWithIds.put(ViewIds.crypto_banner, 5);
		sViewsWithIds.put(ViewIds.text_invested, 6);
		sViewsWithIds.put(ViewIds.txt_invested, 7);
		sViewsWithIds.put(ViewIds.text_investment_cost, 8);
		sViewsWithIds.put(ViewIds.txt_investment_cost, 9);
		sViewsWithIds.put(ViewIds.profitLayout, 10);
		sViewsWithIds.put(ViewIds.text_profit_loss, 11);
		sViewsWithIds.put(ViewIds.txt_profit_loss, 12);
		sViewsWithIds.put(ViewIds.recycler_view, 13);
	}

	// views
	@NonNull
	private final androidx.core.widget.NestedScrollView mboundView0;

	@Nullable
	private final FrameLayout mboundView1;

	// State variables
	private long mDirtyFlags = -1L;

	public FragmentAssetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// 14 is one more than the highest slot, 13, so every index read below exists in the array.
		this(bindingComponent, root, ViewDataBinding
				.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private FragmentAssetsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Text views are passed labels first (6, 8, 11), then values (7, 9, 12). The includes at
		// slots 2 and 3 are bound only when present; otherwise null is passed.
		super(bindingComponent, root, 0,
				(android.widget.LinearLayout) bindings[4],
				(android.widget.ImageView) bindings[5],
				(android.widget.LinearLayout) bindings[10],
				(androidx.recyclerview.widget.RecyclerView) bindings[13],
				bindings[2] != null ? AssetsShimmerBinding.bind((View) bindings[2]) : null,
				bindings[3] != null ? CryptoAssetItemsShimmerBinding.bind((View) bindings[3]) : null,
				(android.widget.TextView) bindings[6],
				(android.widget.TextView) bindings[8],
				(android.widget.TextView) bindings[11],
				(android.widget.TextView) bindings[7],
				(android.widget.TextView) bindings[9],
				(android.widget.TextView) bindings[12]);
		// initialize components
		this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.FrameLayout) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2L is the only flag this class sets. Any nonzero value keeps hasPendingBindings
			// true until executeBindings writes 0.
			mDirtyFlags = 0x2L;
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
		boolean variableSet = true;
		if (BindingVariables.viewModel == variableId) {
			setViewModel((WalletViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable WalletViewModel ViewModel) {
		// Stores the model without touching mDirtyFlags or calling requestRebind, so setting it
		// schedules no binding pass.
		this.mViewModel = ViewModel;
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

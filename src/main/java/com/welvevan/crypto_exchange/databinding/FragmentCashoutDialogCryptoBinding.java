/*
 * Concrete CryptoCashoutDialogFragmentBinding. mapBindings collects the CardView root and six
 * id-mapped views into a 7-slot array, and the private constructor passes them to the superclass
 * in its parameter order. The CashoutViewModel is stored, but no expression uses it, so
 * executeBindings only clears the dirty flags set by construction or invalidateAll.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.BindingVariables;
import com.welvevan.crypto_exchange.ViewIds;
import com.welvevan.crypto_exchange.viewmodel.CashoutViewModel;

public class FragmentCashoutDialogCryptoBinding extends CryptoCashoutDialogFragmentBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	@NonNull
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {

		// Slot 0 is not listed because it is the CardView root, held in mboundView0. For example,
		// cashoutButton maps to slot 5, which the superclass receives as its first view argument.
		sViewsWithIds.put(ViewIds.titleCashout, 1);
		sViewsWithIds.put(ViewIds.textCashout1, 2);
		sViewsWithIds.put(ViewIds.textCashout2, 3);
		sViewsWithIds.put(ViewIds.textCashout3, 4);
		sViewsWithIds.put(ViewIds.cashoutButton, 5);
		sViewsWithIds.put(ViewIds.cashoutButtonOk, 6);
	}

	// views
	@NonNull
	private final CardView mboundView0;

	// State variables
	private long mDirtyFlags = -1L;

	public FragmentCashoutDialogCryptoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding
				.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private FragmentCashoutDialogCryptoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Argument order follows the superclass constructor, not slot order: buttons 5 and 6, then
		// texts 2, 3 and 4, and finally title 1.
		super(bindingComponent, root, 0, (android.widget.Button) bindings[5], (android.widget.Button) bindings[6], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]
		);
		// initialize components
		this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
			// Only BindingVariables.viewModel is accepted, and any other id returns false. The
			// cast throws ClassCastException if an object that is not a CashoutViewModel is
			// passed.
			setViewModel((CashoutViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable CashoutViewModel ViewModel) {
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

/*
 * Binds the shimmer_dialog_get_prizes_crypto placeholder layout: a ShimmerLayout root holding
 * three image views and seven task rows, each row wrapped in its own ShimmerPrizeTaskItemBinding.
 * Both inflate overloads inflate the layout unattached, add the view to the parent when asked, and
 * then call bind. bind looks the children up one by one and either returns a binding or throws, so
 * the constructor only runs once every lookup has succeeded.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.ViewIds;

import io.supercharge.shimmerlayout.ShimmerLayout;
import androidx.viewbinding.ViewBindings;

public final class GetPrizesDialogCryptoBinding {

	/**
	 * Same object as shimmerLayout, because bind casts rootView to ShimmerLayout for both.
	 */
	@NonNull
	private final ShimmerLayout rootView;

	@NonNull
	public final ImageView confirm;

	@NonNull
	public final ImageView instruction;

	@NonNull
	public final ShimmerLayout shimmerLayout;

	/**
	 * task1 to task6 and taskSuper each wrap one included row, found by id under the root.
	 */
	@NonNull
	public final ShimmerPrizeTaskItemBinding task1;

	@NonNull
	public final ShimmerPrizeTaskItemBinding task2;

	@NonNull
	public final ShimmerPrizeTaskItemBinding task3;

	@NonNull
	public final ShimmerPrizeTaskItemBinding task4;

	@NonNull
	public final ShimmerPrizeTaskItemBinding task5;

	@NonNull
	public final ShimmerPrizeTaskItemBinding task6;

	@NonNull
	public final ShimmerPrizeTaskItemBinding taskSuper;

	@NonNull
	public final ImageView titleMoneyPrizes;

	/**
	 * Private, so instances come only from bind after every child lookup has succeeded.
	 */
	private GetPrizesDialogCryptoBinding(@NonNull ShimmerLayout rootView,
	                                     @NonNull ImageView confirm,
	                                     @NonNull ImageView instruction,
	                                     @NonNull ShimmerLayout shimmerLayout,
	                                     @NonNull ShimmerPrizeTaskItemBinding task1,
	                                     @NonNull ShimmerPrizeTaskItemBinding task2,
	                                     @NonNull ShimmerPrizeTaskItemBinding task3,
	                                     @NonNull ShimmerPrizeTaskItemBinding task4,
	                                     @NonNull ShimmerPrizeTaskItemBinding task5,
	                                     @NonNull ShimmerPrizeTaskItemBinding task6,
	                                     @NonNull ShimmerPrizeTaskItemBinding taskSuper,
	                                     @NonNull ImageView titleMoneyPrizes) {
		this.rootView = rootView;
		this.confirm = confirm;
		this.instruction = instruction;
		this.shimmerLayout = shimmerLayout;
		this.task1 = task1;
		this.task2 = task2;
		this.task3 = task3;
		this.task4 = task4;
		this.task5 = task5;
		this.task6 = task6;
		this.taskSuper = taskSuper;
		this.titleMoneyPrizes = titleMoneyPrizes;
	}

	@NonNull
	public ShimmerLayout getRootShimmer() {
		return rootView;
	}

	@NonNull
	public View getRoot() {
		return getRootShimmer();
	}

	@NonNull
	public static GetPrizesDialogCryptoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static GetPrizesDialogCryptoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToRoot false so the root itself comes back. parent must be non-null
		// when attachToParent is true.
		View root = inflater.inflate(LayoutIds.shimmer_dialog_get_prizes_crypto, parent, false);

		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static GetPrizesDialogCryptoBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing view
		int id;
		// In this labeled block, each failed lookup breaks out with id still naming that view, and
		// reaching the end of the block means some view was missing. The order of the checks
		// decides which id is reported when several are absent. For example, a layout lacking both
		// confirm and task3 reports confirm.
		missingId: {
			id = ViewIds.confirm;
			ImageView confirm = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (confirm == null) {
				break missingId;
			}

			id = ViewIds.instruction;
			ImageView instruction = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (instruction == null) {
				break missingId;
			}

			// No lookup happens here because the root itself is the shimmer layout. A root that is
			// not a ShimmerLayout fails here with ClassCastException instead of the missing-view
			// error.
			ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

			id = ViewIds.task1;
			View task1 = ViewBindings.findChildViewById(rootView, id);
			if (task1 == null) {
				break missingId;
			}
			// Each row is bound right after its lookup, before the next id is checked.
			ShimmerPrizeTaskItemBinding binding_task1 = ShimmerPrizeTaskItemBinding.bind(task1);

			id = ViewIds.task2;
			View task2 = ViewBindings.findChildViewById(rootView, id);
			if (task2 == null) {
				break missingId;
			}
			ShimmerPrizeTaskItemBinding binding_task2 = ShimmerPrizeTaskItemBinding.bind(task2);

			id = ViewIds.task3;
			View task3 = ViewBindings.findChildViewById(rootView, id);
			if (task3 == null) {
				break missingId;
			}
			ShimmerPrizeTaskItemBinding binding_task3 = ShimmerPrizeTaskItemBinding.bind(task3);

			id = ViewIds.task4;
			View task4 = ViewBindings.findChildViewById(rootView, id);
			if (task4 == null) {
				break missingId;
			}
			ShimmerPrizeTaskItemBinding binding_task4 = ShimmerPrizeTaskItemBinding.bind(task4);

			id = ViewIds.task5;
			View task5 = ViewBindings.findChildViewById(rootView, id);
			if (task5 == null) {
				break missingId;
			}
			ShimmerPrizeTaskItemBinding binding_task5 = ShimmerPrizeTaskItemBinding.bind(task5);

			id = ViewIds.task6;
			View task6 = ViewBindings.findChildViewById(rootView, id);
			if (task6 == null) {
				break missingId;
			}
			ShimmerPrizeTaskItemBinding binding_task6 = ShimmerPrizeTaskItemBinding.bind(task6);

			id = ViewIds.taskSuper;
			View taskSuper = ViewBindings.findChildViewById(rootView, id);
			if (taskSuper == null) {
				break missingId;
			}
			ShimmerPrizeTaskItemBinding binding_taskSuper = ShimmerPrizeTaskItemBinding.bind(taskSuper);

			id = ViewIds.titleMoneyPrizes;
			ImageView titleMoneyPrizes = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (titleMoneyPrizes == null) {
				break missingId;
			}

			return new GetPrizesDialogCryptoBinding((ShimmerLayout) rootView, confirm, instruction,
					shimmerLayout, binding_task1, binding_task2, binding_task3, binding_task4,
					binding_task5, binding_task6, binding_taskSuper, titleMoneyPrizes);
		}
		// getResourceName turns the numeric id into its resource name for the message. It throws
		// Resources.NotFoundException if the id has no name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

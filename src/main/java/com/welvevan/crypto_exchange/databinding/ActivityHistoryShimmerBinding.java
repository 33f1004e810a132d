package com.welvevan.crypto_exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Plain view binding for the history screen's loading placeholder, whose root is itself the
 * ShimmerLayout.
 */
public final class ActivityHistoryShimmerBinding {

	@NonNull
	private final ShimmerLayout rootView;

	@NonNull
	public final ShimmerLayout shimmerLayout;

	private ActivityHistoryShimmerBinding(@NonNull ShimmerLayout rootView,
	                                      @NonNull ShimmerLayout shimmerLayout) {
		this.rootView = rootView;
		this.shimmerLayout = shimmerLayout;
	}

	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityHistoryShimmerBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		// Root and shimmerLayout are the same object.
		ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;
		return new ActivityHistoryShimmerBinding(shimmerLayout, shimmerLayout);
	}
}

/*
 * Wraps the inflated fragment_assets_shimmer layout, whose root must itself be a ShimmerLayout.
 * That root is exposed twice: as rootView through getRootShimmer and getRoot, and as the public
 * shimmerLayout field. Both inflate overloads inflate the layout without attaching it, add the
 * view to the parent when asked, and then hand it to bind, which casts the root.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevan.crypto_exchange.LayoutIds;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class AssetsShimmerBinding {

	@NonNull
	private final ShimmerLayout rootView;

	@NonNull
	public final ShimmerLayout shimmerLayout;

	private AssetsShimmerBinding(@NonNull ShimmerLayout rootView,
	                             @NonNull ShimmerLayout shimmerLayout) {
		this.rootView = rootView;
		this.shimmerLayout = shimmerLayout;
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
	public static AssetsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AssetsShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToRoot false so the root view itself comes back. Attaching is done
		// by hand below, so parent must be non-null when attachToParent is true.
		View root = inflater.inflate(LayoutIds.fragment_assets_shimmer, parent, false);

		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static AssetsShimmerBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		ShimmerLayout shimmerLayout = (ShimmerLayout)rootView;

		return new AssetsShimmerBinding((ShimmerLayout) rootView, shimmerLayout);
	}
}

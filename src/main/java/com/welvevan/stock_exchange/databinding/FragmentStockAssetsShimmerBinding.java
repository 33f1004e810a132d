/*
 * Wraps the assets shimmer layout, whose root view is itself the ShimmerLayout, so rootView and
 * shimmerLayout point to the same object. inflate inflates the layout and defers to bind, which
 * checks for null and casts the root.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevan.stock_exchange.LayoutRes;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentStockAssetsShimmerBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private FragmentStockAssetsShimmerBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockAssetsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockAssetsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutRes.fragment_stock_assets_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockAssetsShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root itself is cast, which throws ClassCastException if the
    // layout root is another view type.
    ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

    return new FragmentStockAssetsShimmerBinding((ShimmerLayout) rootView, shimmerLayout);
  }
}

/*
 * Gives typed access to the activity_stock_history_shimmer layout, whose only referenced view is
 * its ShimmerLayout root. inflate creates the tree and passes it to bind, which casts the root
 * into both rootView and shimmerLayout, so the two fields are the same object.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevan.stock_exchange.LayoutRes;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class StockHistoryShimmerBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private StockHistoryShimmerBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the view is
    // added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(LayoutRes.activity_stock_history_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockHistoryShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made, so a root that is not a ShimmerLayout fails with
    // ClassCastException, not with a missing-view message.
    ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

    return new StockHistoryShimmerBinding((ShimmerLayout) rootView, shimmerLayout);
  }
}

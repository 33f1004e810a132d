/*
 * Wraps a layout whose root view is itself a ShimmerLayout, so getRoot() and the shimmerLayout
 * field refer to the same object. Inflation goes through inflater.inflate without attaching, then
 * bind casts the root and builds the wrapper.
 */
package com.welvevan.stock_exchange.databinding;

public final class StockItemsShimmerBinding {
  @androidx.annotation.NonNull
  private final io.supercharge.shimmerlayout.ShimmerLayout rootView;

  @androidx.annotation.NonNull
  public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;

  private StockItemsShimmerBinding(
            @androidx.annotation.NonNull io.supercharge.shimmerlayout.ShimmerLayout rootView,
            @androidx.annotation.NonNull io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @androidx.annotation.NonNull
  public io.supercharge.shimmerlayout.ShimmerLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static StockItemsShimmerBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static StockItemsShimmerBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters and attaching is done by hand below, so
    // parent must not be null when attachToParent is true.
    android.view.View root = inflater.inflate(com.welvevan.stock_exchange.LayoutRes.fragment_stock_items_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static StockItemsShimmerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Enforces the non-null contract at runtime, since the annotation alone does not stop a null
    // from reaching the cast.
    if (rootView == null) {
        throw new java.lang.NullPointerException("rootView");
    }

    io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout = (io.supercharge.shimmerlayout.ShimmerLayout) rootView;

    return new StockItemsShimmerBinding((io.supercharge.shimmerlayout.ShimmerLayout) rootView, shimmerLayout);
  }
}

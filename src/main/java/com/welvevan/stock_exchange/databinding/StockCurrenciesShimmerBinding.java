/*
 * Gives typed access to the views of the fragment_stockcurrencies_shimmer layout. inflate builds
 * the view tree and hands it to bind, which checks that the one required child exists and then
 * casts the root. The root is a ShimmerLayout and is exposed twice, through getRoot and through
 * the shimmerLayout field, and both refer to the same object.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.welvevan.stock_exchange.LayoutRes;
import com.welvevan.stock_exchange.ResourceIds;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class StockCurrenciesShimmerBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final LinearLayout profitLayoutShimmer;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private StockCurrenciesShimmerBinding(@NonNull ShimmerLayout rootView,
      @NonNull LinearLayout profitLayoutShimmer, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.profitLayoutShimmer = profitLayoutShimmer;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockCurrenciesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockCurrenciesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without attaching the view, and the attach happens below. A true attachToParent therefore
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(LayoutRes.fragment_stockcurrencies_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockCurrenciesShimmerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = ResourceIds.profitLayout_shimmer;
      LinearLayout profitLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (profitLayoutShimmer == null) {
        break missingId;
      }

      // The root itself is the shimmer view, so no lookup is needed. A root of any other type
      // throws ClassCastException here, after profitLayout_shimmer has already been found.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      return new StockCurrenciesShimmerBinding((ShimmerLayout) rootView, profitLayoutShimmer, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

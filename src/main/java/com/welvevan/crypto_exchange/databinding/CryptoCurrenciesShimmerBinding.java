/*
 * Binds the fragment_cryptocurrencies_shimmer layout through view binding. It inflates the layout,
 * requires the root to be a ShimmerLayout and looks up the profitLayout child by id. The root is
 * exposed both by getRoot() and by the shimmerLayout field, which hold the same object.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.ViewIds;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class CryptoCurrenciesShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final LinearLayout profitLayout;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private CryptoCurrenciesShimmerBinding(@NonNull ShimmerLayout rootView,
      @NonNull LinearLayout profitLayout, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.profitLayout = profitLayout;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoCurrenciesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoCurrenciesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned, then adds it by hand. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(LayoutIds.fragment_cryptocurrencies_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoCurrenciesShimmerBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the error after the block can name the view that is
    // missing.
    int id;
    missingId: {
      id = ViewIds.profitLayout;
      LinearLayout profitLayout = ViewBindings.findChildViewById(rootView, id);
      if (profitLayout == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a ShimmerLayout throws ClassCastException
      // here.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      return new CryptoCurrenciesShimmerBinding((ShimmerLayout) rootView, profitLayout,
          shimmerLayout);
    }
    // Reached only through break missingId. It reports the id's resource name in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

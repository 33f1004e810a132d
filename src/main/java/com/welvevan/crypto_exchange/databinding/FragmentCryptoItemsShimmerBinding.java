/*
 * View binding for the crypto items shimmer layout, whose root view is the ShimmerLayout itself.
 * inflate builds the view and bind wraps it, setting rootView and shimmerLayout to the same
 * object.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvevan.crypto_exchange.LayoutIds;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * بایندینگ قالب `fragment_crypto_items_shimmer`.
 */
public final class FragmentCryptoItemsShimmerBinding {
    private final ShimmerLayout rootView;
    /**
     * لایه بارگذاری placeholder.
     */
    public final ShimmerLayout shimmerLayout;

    private FragmentCryptoItemsShimmerBinding(ShimmerLayout rootView, ShimmerLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentCryptoItemsShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCryptoItemsShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToRoot) {
        // Inflated unattached so the root is the layout itself. With attachToRoot true the parent
        // is required, since addView is called on it.
        View root = inflater.inflate(LayoutIds.fragment_crypto_items_shimmer, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCryptoItemsShimmerBinding bind(View rootView) {
        // A null root fails here with the message rootView rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;
        return new FragmentCryptoItemsShimmerBinding((ShimmerLayout) rootView, shimmerLayout);
    }

    /**
     * Same object as getRoot, typed as ShimmerLayout.
     */
    public ShimmerLayout getRootShimmer() {
        return rootView;
    }
}

/*
 * View binding for the crypto asset items shimmer layout, whose root is itself the ShimmerLayout.
 * inflate creates the view and hands it to bind, which wraps it.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvevan.crypto_exchange.LayoutIds;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * لایه بارگذاری موارد فهرست دارایی‌های کریپتو.
 */
public final class CryptoAssetItemsShimmerBinding {
    private final ShimmerLayout rootView;
    /**
     * Same object as rootView, since bind assigns the root to both fields.
     */
    public final ShimmerLayout shimmerLayout;

    private CryptoAssetItemsShimmerBinding(ShimmerLayout rootView, ShimmerLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * پر کردن نما.
     */
    public static CryptoAssetItemsShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * پر کردن نما با والد متناظر.
     */
    public static CryptoAssetItemsShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflated with attach false so bind receives the layout root, and attaching is done by
        // hand below. When attachToParent is true, parent must not be null or addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_crypto_asset_items_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * اتصال.
     */
    public static CryptoAssetItemsShimmerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ShimmerLayout.
        ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;
        return new CryptoAssetItemsShimmerBinding((ShimmerLayout) rootView, shimmerLayout);
    }

    /**
     * Returns the root typed as ShimmerLayout, unlike getRoot, which returns it as a View.
     */
    public ShimmerLayout getRootShimmer() {
        return rootView;
    }
}

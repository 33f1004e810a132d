/*
 * View binding for the prize task shimmer row. bind finds the achievement image, divider and name
 * image under a LinearLayout root, and fails on the first one that is absent. The root is kept
 * twice: as the private rootView_, returned by getRoot and getRootLinear, and as the public
 * rootView field.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Shimmer layout for prize tasks list.
 */
public final class ShimmerPrizeTaskItemBinding {
    private final LinearLayout rootView_;
    /**
     * Achievement icon placeholder.
     */
    public final ImageView achievement;
    /**
     * Divider bar.
     */
    public final View divider;
    /**
     * Refers to the same LinearLayout as rootView_.
     */
    public final LinearLayout rootView;
    /**
     * Name placeholder.
     */
    public final ImageView txtName;

    private ShimmerPrizeTaskItemBinding(LinearLayout rootView_, ImageView achievement,
                                        View divider, LinearLayout rootView, ImageView txtName) {
        this.rootView_ = rootView_;
        this.achievement = achievement;
        this.divider = divider;
        this.rootView = rootView;
        this.txtName = txtName;
    }

    public View getRoot() {
        return rootView_;
    }

    public static ShimmerPrizeTaskItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerPrizeTaskItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToRoot) {
        // Inflated unattached. When attachToRoot is true the parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.shimmer_item_task_for_prizes_crypto, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShimmerPrizeTaskItemBinding bind(View rootView) {
        // id tracks the view being sought so the exception can name it. If achievement resolves
        // but divider does not, the message holds the resource name of ViewIds.divider.
        int id = ViewIds.achievement;
        ImageView achievement = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (achievement != null) {
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                // The cast happens before the name lookup, so a root that is not a LinearLayout
                // throws ClassCastException even when txt_name is missing.
                LinearLayout rootLinear = (LinearLayout) rootView;
                id = ViewIds.txt_name;
                ImageView txtName = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (txtName != null) {
                    return new ShimmerPrizeTaskItemBinding((LinearLayout) rootView, achievement, divider,
                            rootLinear, txtName);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRootLinear() {
        return rootView_;
    }
}

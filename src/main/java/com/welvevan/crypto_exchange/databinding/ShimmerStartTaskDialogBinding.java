/*
 * View binding for the start task dialog shimmer. bind looks up four image placeholders under a
 * ShimmerLayout root and returns them with the root, or names the first missing one in a
 * NullPointerException. The root doubles as the shimmerLayout field, so getRoot, getRootShimmer
 * and shimmerLayout all reach the same view.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.ViewIds;
import androidx.viewbinding.ViewBindings;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * بایندینگ نمای `shimmer_dialog_start_task_crypto`.
 */
public final class ShimmerStartTaskDialogBinding {
    /** ریشه نما. */
    private final ShimmerLayout rootView;
    /**
     * Each of these images is required; bind fails if any is absent.
     */
    public final ImageView okayClear;
    /** نمای لودر. */
    public final ShimmerLayout shimmerLayout;
    public final ImageView startTask;
    public final ImageView taskDesc;
    public final ImageView taskName;

    private ShimmerStartTaskDialogBinding(ShimmerLayout rootView, ImageView okayClear,
                                         ShimmerLayout shimmerLayout, ImageView startTask,
                                         ImageView taskDesc, ImageView taskName) {
        this.rootView = rootView;
        this.okayClear = okayClear;
        this.shimmerLayout = shimmerLayout;
        this.startTask = startTask;
        this.taskDesc = taskDesc;
        this.taskName = taskName;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * پر کردن نما.
     */
    public static ShimmerStartTaskDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * پر کردن نما با والد مشخص.
     */
    public static ShimmerStartTaskDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated unattached so bind gets the layout root. Attachment to parent is done
        // afterwards, and parent must then be non-null.
        View root = inflater.inflate(LayoutIds.shimmer_dialog_start_task_crypto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * اتصال نماها به فیلدها.
     */
    public static ShimmerStartTaskDialogBinding bind(View rootView) {
        // The lookup order is okayClear, startTask, taskDesc, taskName. id is updated before each
        // lookup, so if startTask is found but taskDesc is not, the message names
        // ViewIds.taskDesc.
        int id = ViewIds.okayClear;
        ImageView okayClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (okayClear != null) {
            // The cast runs once okayClear is found, so a root that is not a ShimmerLayout throws
            // ClassCastException before the remaining lookups.
            ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;
            id = ViewIds.startTask;
            ImageView startTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (startTask != null) {
                id = ViewIds.taskDesc;
                ImageView taskDesc = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (taskDesc != null) {
                    id = ViewIds.taskName;
                    ImageView taskName = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (taskName != null) {
                        return new ShimmerStartTaskDialogBinding((ShimmerLayout) rootView,
                                okayClear, shimmerLayout, startTask, taskDesc, taskName);
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ShimmerLayout getRootShimmer() {
        return rootView;
    }
}

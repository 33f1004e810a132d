/*
 * Holds typed references to the views of the activity_currency_info_shimmer layout: a
 * ShimmerLayout root with placeholder image views, linear layouts and frames. inflate creates the
 * view tree and passes it to bind. bind looks up each required child by id in a fixed sequence and
 * either builds the binding or throws, naming the first id not found. Unlike the data binding
 * classes beside it, this class keeps no dirty state and runs no update cycle; it only stores view
 * references.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.ViewIds;

public final class ShimmerBinding {

    /**
     * Returned by getRoot. It is the same object as shimmerLayout, because bind passes the root
     * view for both.
     */
    private final io.supercharge.shimmerlayout.ShimmerLayout rootView;

    // views
    public final android.widget.ImageView founderIv;
    public final android.widget.ImageView imgLogo;
    public final android.widget.LinearLayout layoutBalance;
    public final android.widget.LinearLayout layoutBalanceUsd;
    public final android.widget.FrameLayout layoutChart;
    public final android.widget.LinearLayout layoutChartStep;
    /**
     * The root view itself, not a child found by id.
     */
    public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;
    public final android.widget.ImageView sparkView;
    public final android.widget.FrameLayout stepDay;
    public final android.widget.FrameLayout stepHour;
    public final android.widget.FrameLayout stepMonth;
    public final android.widget.FrameLayout stepWeek;
    public final android.widget.FrameLayout stepYear;
    public final android.widget.ImageView tvDay;
    public final android.widget.ImageView tvHour;
    public final android.widget.ImageView tvMonth;
    public final android.widget.ImageView tvWeek;
    public final android.widget.ImageView tvYear;
    public final android.widget.ImageView txtDescription;
    public final android.widget.ImageView txtHistory;
    public final android.widget.ImageView txtMore;
    public final android.widget.ImageView txtPrice;

    /**
     * Private, so instances come only from bind, which checks each child for null before calling
     * it.
     */
    private ShimmerBinding(@androidx.annotation.NonNull io.supercharge.shimmerlayout.ShimmerLayout rootView, @androidx.annotation.NonNull android.widget.ImageView founderIv, @androidx.annotation.NonNull android.widget.ImageView imgLogo, @androidx.annotation.NonNull android.widget.LinearLayout layoutBalance, @androidx.annotation.NonNull android.widget.LinearLayout layoutBalanceUsd, @androidx.annotation.NonNull android.widget.FrameLayout layoutChart, @androidx.annotation.NonNull android.widget.LinearLayout layoutChartStep, @androidx.annotation.NonNull io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout, @androidx.annotation.NonNull android.widget.ImageView sparkView, @androidx.annotation.NonNull android.widget.FrameLayout stepDay, @androidx.annotation.NonNull android.widget.FrameLayout stepHour, @androidx.annotation.NonNull android.widget.FrameLayout stepMonth, @androidx.annotation.NonNull android.widget.FrameLayout stepWeek, @androidx.annotation.NonNull android.widget.FrameLayout stepYear, @androidx.annotation.NonNull android.widget.ImageView tvDay, @androidx.annotation.NonNull android.widget.ImageView tvHour, @androidx.annotation.NonNull android.widget.ImageView tvMonth, @androidx.annotation.NonNull android.widget.ImageView tvWeek, @androidx.annotation.NonNull android.widget.ImageView tvYear, @androidx.annotation.NonNull android.widget.ImageView txtDescription, @androidx.annotation.NonNull android.widget.ImageView txtHistory, @androidx.annotation.NonNull android.widget.ImageView txtMore, @androidx.annotation.NonNull android.widget.ImageView txtPrice) {
        this.rootView = rootView;
        this.founderIv = founderIv;
        this.imgLogo = imgLogo;
        this.layoutBalance = layoutBalance;
        this.layoutBalanceUsd = layoutBalanceUsd;
        this.layoutChart = layoutChart;
        this.layoutChartStep = layoutChartStep;
        this.shimmerLayout = shimmerLayout;
        this.sparkView = sparkView;
        this.stepDay = stepDay;
        this.stepHour = stepHour;
        this.stepMonth = stepMonth;
        this.stepWeek = stepWeek;
        this.stepYear = stepYear;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
        this.tvYear = tvYear;
        this.txtDescription = txtDescription;
        this.txtHistory = txtHistory;
        this.txtMore = txtMore;
        this.txtPrice = txtPrice;
    }

    @NonNull
    public io.supercharge.shimmerlayout.ShimmerLayout getRoot() {
        // Typed as ShimmerLayout, so callers can use the root's shimmer methods without casting.
        return rootView;
    }

    @NonNull
    public static ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Looks up all child views of the given root view; throws if a required one is missing.
     *
     * @param rootView The root view of the inflated binding layout.
     */
    @NonNull
    public static ShimmerBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id being searched. After a break, it still names the view that was missing.
        int id;
        // Labeled block: any failed lookup breaks out past the return to the error path. The
        // return is reached only when every lookup succeeded.
        missingId: {
            // id is assigned before each lookup so the error message can report which view was not
            // found.
            id = ViewIds.founderIv;
            // findChildViewById searches the root's descendants and returns null when none has the
            // id.
            ImageView founderIv = ViewBindings.findChildViewById(rootView, id);
            if (founderIv == null) {
                break missingId;
            }
            id = ViewIds.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }
            id = ViewIds.layout_balance;
            LinearLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
            if (layoutBalance == null) {
                break missingId;
            }
            id = ViewIds.layout_balance_usd;
            LinearLayout layoutBalanceUsd = ViewBindings.findChildViewById(rootView, id);
            if (layoutBalanceUsd == null) {
                break missingId;
            }
            id = ViewIds.layout_chart;
            FrameLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
            if (layoutChart == null) {
                break missingId;
            }
            id = ViewIds.layout_chart_step;
            LinearLayout layoutChartStep = ViewBindings.findChildViewById(rootView, id);
            if (layoutChartStep == null) {
                break missingId;
            }

            // No lookup here: the root itself is the shimmer layout. This cast throws
            // ClassCastException if the layout's root is another type.
            ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;
            id = ViewIds.sparkView;
            ImageView sparkView = ViewBindings.findChildViewById(rootView, id);
            if (sparkView == null) {
                break missingId;
            }
            id = ViewIds.step_day;
            FrameLayout stepDay = ViewBindings.findChildViewById(rootView, id);
            if (stepDay == null) {
                break missingId;
            }
            id = ViewIds.step_hour;
            FrameLayout stepHour = ViewBindings.findChildViewById(rootView, id);
            if (stepHour == null) {
                break missingId;
            }
            id = ViewIds.step_month;
            FrameLayout stepMonth = ViewBindings.findChildViewById(rootView, id);
            if (stepMonth == null) {
                break missingId;
            }
            id = ViewIds.step_week;
            FrameLayout stepWeek = ViewBindings.findChildViewById(rootView, id);
            if (stepWeek == null) {
                break missingId;
            }
            id = ViewIds.step_year;
            FrameLayout stepYear = ViewBindings.findChildViewById(rootView, id);
            if (stepYear == null) {
                break missingId;
            }
            id = ViewIds.tvDay;
            ImageView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }
            id = ViewIds.tvHour;
            ImageView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }
            id = ViewIds.tvMonth;
            ImageView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }
            id = ViewIds.tvWeek;
            ImageView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }
            id = ViewIds.tvYear;
            ImageView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }
            id = ViewIds.txt_description;
            ImageView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }
            id = ViewIds.txt_history;
            ImageView txtHistory = ViewBindings.findChildViewById(rootView, id);
            if (txtHistory == null) {
                break missingId;
            }
            id = ViewIds.txt_more;
            ImageView txtMore = ViewBindings.findChildViewById(rootView, id);
            if (txtMore == null) {
                break missingId;
            }
            id = ViewIds.txt_price;
            ImageView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and shimmerLayout refer to the same
            // view.
            return new ShimmerBinding((ShimmerLayout) rootView, founderIv, imgLogo, layoutBalance,
                    layoutBalanceUsd, layoutChart, layoutChartStep, shimmerLayout, sparkView,
                    stepDay, stepHour, stepMonth, stepWeek, stepYear, tvDay, tvHour, tvMonth, tvWeek,
                    tvYear, txtDescription, txtHistory, txtMore, txtPrice);
        }
        // Converts the numeric id into its resource name so the message names the view. For
        // example, if txt_more is absent, every lookup before it succeeded, id equals
        // ViewIds.txt_more, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The local String can share the label's name because Java keeps labels in a separate
        // namespace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the layout's own root is returned and bound rather than the
        // parent. Passing parent still gives the root that parent's layout parameters.
        View root = inflater.inflate(LayoutIds.activity_currency_info_shimmer, parent, false);
        if (attachToParent) {
            // Added by hand after inflation. parent must be non-null whenever attachToParent is
            // true.
            parent.addView(root);
        }
        // Binding after attaching means the same lookups run whether or not the view was added to
        // a parent.
        return bind(root);
    }

}

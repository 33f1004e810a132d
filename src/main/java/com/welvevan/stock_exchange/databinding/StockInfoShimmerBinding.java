/*
 * Gives typed access to the activity_stock_info_shimmer layout: a ShimmerLayout root plus
 * twenty-one child views, each typed as ImageView, LinearLayout or FrameLayout, including those
 * whose names begin with tv or txt. inflate creates the tree and calls bind. bind resolves every
 * child by resource id in a fixed order and either returns a fully populated binding or throws, so
 * no half-filled instance can exist. The root is stored both as rootView and as shimmerLayout.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.welvevan.stock_exchange.LayoutRes;
import com.welvevan.stock_exchange.ResourceIds;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class StockInfoShimmerBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ImageView founderIv;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutBalanceUsd;

  @NonNull
  public final FrameLayout layoutChart;

  /**
   * bind finds stepHour through stepYear by id on their own, so it does not check that they sit
   * inside this layout.
   */
  @NonNull
  public final LinearLayout layoutChartStep;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final ImageView sparkView;

  @NonNull
  public final FrameLayout stepDay;

  @NonNull
  public final FrameLayout stepHour;

  @NonNull
  public final FrameLayout stepMonth;

  @NonNull
  public final FrameLayout stepWeek;

  @NonNull
  public final FrameLayout stepYear;

  /**
   * Typed as ImageView, like every tv and txt field in this class, so TextView methods are not
   * reachable through these references.
   */
  @NonNull
  public final ImageView tvDay;

  @NonNull
  public final ImageView tvHour;

  @NonNull
  public final ImageView tvMonth;

  @NonNull
  public final ImageView tvWeek;

  @NonNull
  public final ImageView tvYear;

  @NonNull
  public final ImageView txtDescription;

  @NonNull
  public final ImageView txtHistory;

  @NonNull
  public final ImageView txtMore;

  @NonNull
  public final ImageView txtPrice;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every argument.
   */
  private StockInfoShimmerBinding(@NonNull ShimmerLayout rootView, @NonNull ImageView founderIv,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layoutBalance,
      @NonNull LinearLayout layoutBalanceUsd, @NonNull FrameLayout layoutChart,
      @NonNull LinearLayout layoutChartStep, @NonNull ShimmerLayout shimmerLayout,
      @NonNull ImageView sparkView, @NonNull FrameLayout stepDay, @NonNull FrameLayout stepHour,
      @NonNull FrameLayout stepMonth, @NonNull FrameLayout stepWeek, @NonNull FrameLayout stepYear,
      @NonNull ImageView tvDay, @NonNull ImageView tvHour, @NonNull ImageView tvMonth,
      @NonNull ImageView tvWeek, @NonNull ImageView tvYear, @NonNull ImageView txtDescription,
      @NonNull ImageView txtHistory, @NonNull ImageView txtMore, @NonNull ImageView txtPrice) {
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
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockInfoShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockInfoShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater take layout parameters from parent without
    // attaching the view. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(LayoutRes.activity_stock_info_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockInfoShimmerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to report its resource name.
    int id;
    // id always holds the id of the lookup in progress, so after a break the id read below names
    // the first missing view in lookup order. Example: if both layout_chart and txt_price are
    // absent, layout_chart is checked fifth and the exception names it, and txt_price is never
    // looked up.
    missingId: {
      id = ResourceIds.founderIv;
      ImageView founderIv = ViewBindings.findChildViewById(rootView, id);
      if (founderIv == null) {
        break missingId;
      }

      id = ResourceIds.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = ResourceIds.layout_balance;
      LinearLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = ResourceIds.layout_balance_usd;
      LinearLayout layoutBalanceUsd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceUsd == null) {
        break missingId;
      }

      id = ResourceIds.layout_chart;
      FrameLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = ResourceIds.layout_chart_step;
      LinearLayout layoutChartStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartStep == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a ShimmerLayout, a view missing among
      // the first six still gives the missing-view exception. Otherwise this line throws
      // ClassCastException before sparkView is checked.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      id = ResourceIds.sparkView;
      ImageView sparkView = ViewBindings.findChildViewById(rootView, id);
      if (sparkView == null) {
        break missingId;
      }

      id = ResourceIds.step_day;
      FrameLayout stepDay = ViewBindings.findChildViewById(rootView, id);
      if (stepDay == null) {
        break missingId;
      }

      id = ResourceIds.step_hour;
      FrameLayout stepHour = ViewBindings.findChildViewById(rootView, id);
      if (stepHour == null) {
        break missingId;
      }

      id = ResourceIds.step_month;
      FrameLayout stepMonth = ViewBindings.findChildViewById(rootView, id);
      if (stepMonth == null) {
        break missingId;
      }

      id = ResourceIds.step_week;
      FrameLayout stepWeek = ViewBindings.findChildViewById(rootView, id);
      if (stepWeek == null) {
        break missingId;
      }

      id = ResourceIds.step_year;
      FrameLayout stepYear = ViewBindings.findChildViewById(rootView, id);
      if (stepYear == null) {
        break missingId;
      }

      id = ResourceIds.tvDay;
      ImageView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = ResourceIds.tvHour;
      ImageView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = ResourceIds.tvMonth;
      ImageView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = ResourceIds.tvWeek;
      ImageView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = ResourceIds.tvYear;
      ImageView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = ResourceIds.txt_description;
      ImageView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = ResourceIds.txt_history;
      ImageView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = ResourceIds.txt_more;
      ImageView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = ResourceIds.txt_price;
      ImageView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // This is reached only after all twenty-one lookups succeed. rootView and shimmerLayout
      // receive the same cast object.
      return new StockInfoShimmerBinding((ShimmerLayout) rootView, founderIv, imgLogo, layoutBalance,
          layoutBalanceUsd, layoutChart, layoutChartStep, shimmerLayout, sparkView, stepDay, stepHour,
          stepMonth, stepWeek, stepYear, tvDay, tvHour, tvMonth, tvWeek, tvYear, txtDescription,
          txtHistory, txtMore, txtPrice);
    }
    // getResourceName returns the full package:type/entry name, which goes into the exception
    // message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the layout LayoutIds.activity_crypto_currency_info and holds
 * the CoinDetailViewModel bound to it. A concrete subclass finds the views and passes them to the
 * protected constructor, which stores each one in a final field, and the subclass supplies
 * setViewModel. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.spark.SparkView;
import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.viewmodel.CoinDetailViewModel;

/**
 * Abstract, so callers get an instance only through inflate or bind, which return the subclass
 * chosen by the data binding library.
 */
public abstract class ActivityCryptoCurrencyInfoBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not a Button like btnSell and btnShowMore, so code that reaches it
   * through this field sees only TextView methods.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final Button btnShowMore;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final LinearLayout content;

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

  @NonNull
  public final LinearLayout layoutChartStep;

  @NonNull
  public final LinearLayout layoutInvested;

  @NonNull
  public final LinearLayout layoutMarginInvested;

  @NonNull
  public final LinearLayout layoutProfitLoss;

  @NonNull
  public final LottieAnimationView lottieChart;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding for an included layout rather than a view, so its inner views are reached
   * through its own fields, for example shimmer.getRoot().
   */
  @NonNull
  public final ShimmerBinding shimmer;

  /**
   * The SparkView chart widget from the Robinhood spark library; it sits with lottieChart and
   * progressBar inside the layoutChart frame in the field order.
   */
  @NonNull
  public final SparkView sparkView;

  @NonNull
  public final FrameLayout standardBottomSheet;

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

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textBalanceUsd;

  @NonNull
  public final TextView textCapitalization;

  @NonNull
  public final TextView textCirculatingOffer;

  @NonNull
  public final TextView textGeneralOffer;

  @NonNull
  public final TextView textInvested;

  @NonNull
  public final TextView textIssueDate;

  @NonNull
  public final TextView textIssuePrice;

  @NonNull
  public final TextView textMaximumOffer;

  @NonNull
  public final TextView textProfitLoss;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceUsd;

  @NonNull
  public final TextView txtCapitalization;

  @NonNull
  public final TextView txtCirculatingOffer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFounderName;

  @NonNull
  public final TextView txtFounderPosition;

  @NonNull
  public final TextView txtGeneralOffer;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtInvested;

  @NonNull
  public final TextView txtIssueDate;

  @NonNull
  public final TextView txtIssuePrice;

  @NonNull
  public final TextView txtMaximumOffer;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProfitLoss;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel only reads it and never
   * creates a model.
   */
  protected CoinDetailViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order, because each argument is
   * stored into the field with the same name and a swap of two views of the same type would not be
   * caught.
   */
  protected ActivityCryptoCurrencyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBuy, Button btnSell, Button btnShowMore,
      TextView coinName, LinearLayout content, ImageView founderIv, ImageView imgLogo,
      LinearLayout layoutBalance, LinearLayout layoutBalanceUsd, FrameLayout layoutChart,
      LinearLayout layoutChartStep, LinearLayout layoutInvested, LinearLayout layoutMarginInvested,
      LinearLayout layoutProfitLoss, LottieAnimationView lottieChart, ProgressBar progressBar,
      ShimmerBinding shimmer, SparkView sparkView, FrameLayout standardBottomSheet,
      FrameLayout stepDay, FrameLayout stepHour, FrameLayout stepMonth, FrameLayout stepWeek,
      FrameLayout stepYear, TextView textBalance, TextView textBalanceUsd,
      TextView textCapitalization, TextView textCirculatingOffer, TextView textGeneralOffer,
      TextView textInvested, TextView textIssueDate, TextView textIssuePrice,
      TextView textMaximumOffer, TextView textProfitLoss, TextView tvDay, TextView tvHour,
      TextView tvMonth, TextView tvWeek, TextView tvYear, TextView txtBalance,
      TextView txtBalanceUsd, TextView txtCapitalization, TextView txtCirculatingOffer,
      TextView txtDescription, TextView txtFounderName, TextView txtFounderPosition,
      TextView txtGeneralOffer, TextView txtHistory, TextView txtInvested, TextView txtIssueDate,
      TextView txtIssuePrice, TextView txtMaximumOffer, TextView txtMore, TextView txtPrice,
      TextView txtProfitLoss) {
    // _localFieldCount tells ViewDataBinding how many observable objects this binding tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.btnShowMore = btnShowMore;
    this.coinName = coinName;
    this.content = content;
    this.founderIv = founderIv;
    this.imgLogo = imgLogo;
    this.layoutBalance = layoutBalance;
    this.layoutBalanceUsd = layoutBalanceUsd;
    this.layoutChart = layoutChart;
    this.layoutChartStep = layoutChartStep;
    this.layoutInvested = layoutInvested;
    this.layoutMarginInvested = layoutMarginInvested;
    this.layoutProfitLoss = layoutProfitLoss;
    this.lottieChart = lottieChart;
    this.progressBar = progressBar;
    this.shimmer = shimmer;
    this.sparkView = sparkView;
    this.standardBottomSheet = standardBottomSheet;
    this.stepDay = stepDay;
    this.stepHour = stepHour;
    this.stepMonth = stepMonth;
    this.stepWeek = stepWeek;
    this.stepYear = stepYear;
    this.textBalance = textBalance;
    this.textBalanceUsd = textBalanceUsd;
    this.textCapitalization = textCapitalization;
    this.textCirculatingOffer = textCirculatingOffer;
    this.textGeneralOffer = textGeneralOffer;
    this.textInvested = textInvested;
    this.textIssueDate = textIssueDate;
    this.textIssuePrice = textIssuePrice;
    this.textMaximumOffer = textMaximumOffer;
    this.textProfitLoss = textProfitLoss;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.txtBalance = txtBalance;
    this.txtBalanceUsd = txtBalanceUsd;
    this.txtCapitalization = txtCapitalization;
    this.txtCirculatingOffer = txtCirculatingOffer;
    this.txtDescription = txtDescription;
    this.txtFounderName = txtFounderName;
    this.txtFounderPosition = txtFounderPosition;
    this.txtGeneralOffer = txtGeneralOffer;
    this.txtHistory = txtHistory;
    this.txtInvested = txtInvested;
    this.txtIssueDate = txtIssueDate;
    this.txtIssuePrice = txtIssuePrice;
    this.txtMaximumOffer = txtMaximumOffer;
    this.txtMore = txtMore;
    this.txtPrice = txtPrice;
    this.txtProfitLoss = txtProfitLoss;
  }

  /**
   * Implemented by the concrete binding; whether setting a model also schedules a rebind depends
   * on that implementation.
   */
  public abstract void setViewModel(@Nullable CoinDetailViewModel viewModel);

  @Nullable
  public CoinDetailViewModel getViewModel() {
    // Returns null if called before setViewModel, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ActivityCryptoCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. The returned
    // binding still points at this layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCryptoCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then binds the resulting view tree using the given
    // component.
    return ViewDataBinding.<ActivityCryptoCurrencyInfoBinding>inflateInternal(inflater, LayoutIds.activity_crypto_currency_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCryptoCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCryptoCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means LayoutInflater does not resolve the root
    // element's layout parameters against any container.
    return ViewDataBinding.<ActivityCryptoCurrencyInfoBinding>inflateInternal(inflater, LayoutIds.activity_crypto_currency_info, null, false, component);
  }

  public static ActivityCryptoCurrencyInfoBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_crypto_currency_info layout;
    // otherwise the library cannot map it to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCryptoCurrencyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general type. It checks the view
    // against this layout id before building the binding.
    return (ActivityCryptoCurrencyInfoBinding)bind(component, view, LayoutIds.activity_crypto_currency_info);
  }
}

/*
 * Holds typed references to the id'd views of the stock detail layout, plus a CoinDetailViewModel
 * slot. The views are buttons, LinearLayout and FrameLayout containers, a chart view, an animation
 * view, a progress bar, a nested shimmer binding and many TextViews. Each static inflate and bind
 * method passes LayoutRes.activity_stock_currency_info to the data binding library, which returns
 * a concrete subclass. That subclass supplies the views through the protected constructor and
 * implements setViewModel; getViewModel only reads the protected mViewModel field.
 */
package com.welvevan.stock_exchange.databinding;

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
import com.welvevan.stock_exchange.LayoutRes;
import com.welvevan.stock_exchange.viewmodel.CoinDetailViewModel;

public abstract class ActivityStockCurrencyInfoBinding extends ViewDataBinding {
  /**
   * Every field is final and non-null and is fixed at construction, so removing one of these views
   * from the layout means changing this class and its subclass too.
   */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final Button btnShowMore;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView founderIv;

  @NonNull
  public final ImageView imgLogo;

  /**
   * The layout* LinearLayouts share suffixes with the text and txt fields below: Balance,
   * BalanceUsd, Invested and ProfitLoss.
   */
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
  public final LinearLayout layoutProfitLoss;

  /**
   * Typed as LottieAnimationView, so callers can control playback through this field; this class
   * does not start or stop it.
   */
  @NonNull
  public final LottieAnimationView lottieChart;

  @NonNull
  public final LinearLayout marginInvested;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the other fields, this is a binding and not a view: it is an included layout exposed
   * through its own StockInfoShimmerBinding, and the views inside it are reached through that
   * object's fields.
   */
  @NonNull
  public final StockInfoShimmerBinding shimmer;

  /**
   * A SparkView chart; this class sets no adapter or data on it, so the caller has to supply them.
   */
  @NonNull
  public final SparkView sparkView;

  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * The five FrameLayouts stepDay to stepYear pair by suffix with the TextViews tvDay, tvHour,
   * tvMonth, tvWeek and tvYear below.
   */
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
  public final TextView stockName;

  /**
   * Each text* field has a txt* twin with the same suffix, for example textMarketcap and
   * txtMarketcap. They are two separate views, and this class writes text to neither.
   */
  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textBalanceUsd;

  @NonNull
  public final TextView textCirculatingOffer;

  @NonNull
  public final TextView textExchange;

  @NonNull
  public final TextView textFounderName;

  @NonNull
  public final TextView textGeneralOffer;

  @NonNull
  public final TextView textInvested;

  @NonNull
  public final TextView textIssueDate;

  @NonNull
  public final TextView textMarketcap;

  @NonNull
  public final TextView textMaximumOffer;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textProfitLoss;

  @NonNull
  public final TextView textTicker;

  @NonNull
  public final TextView tvDay;

  /**
   * tvFounderName sits among the step labels, but it also shares its suffix with textFounderName
   * and txtFounderName, so three views carry that name.
   */
  @NonNull
  public final TextView tvFounderName;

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
  public final TextView txtCirculatingOffer;

  /**
   * txtDescription, txtFounderPosition, txtHistory, txtMore and txtPrice have no text* twin.
   */
  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtExchange;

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
  public final TextView txtMarketcap;

  @NonNull
  public final TextView txtMaximumOffer;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProfitLoss;

  @NonNull
  public final TextView txtTicker;

  /**
   * Protected so a subclass can store the model it receives; it defaults to null, and this class
   * never assigns it.
   */
  protected CoinDetailViewModel mViewModel;

  /**
   * Parameters follow the fields in alphabetical order, from btnBuy to txtTicker, and the subclass
   * passes them by position. Swapping two neighbours of the same type, such as textBalance and
   * textBalanceUsd, would still compile but would bind each field to the other's view.
   */
  protected ActivityStockCurrencyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBuy, Button btnSell, Button btnShowMore, LinearLayout content,
      ImageView founderIv, ImageView imgLogo, LinearLayout layoutBalance,
      LinearLayout layoutBalanceUsd, FrameLayout layoutChart, LinearLayout layoutChartStep,
      LinearLayout layoutInvested, LinearLayout layoutProfitLoss, LottieAnimationView lottieChart,
      LinearLayout marginInvested, ProgressBar progressBar, StockInfoShimmerBinding shimmer,
      SparkView sparkView, FrameLayout standardBottomSheet, FrameLayout stepDay,
      FrameLayout stepHour, FrameLayout stepMonth, FrameLayout stepWeek, FrameLayout stepYear,
      TextView stockName, TextView textBalance, TextView textBalanceUsd,
      TextView textCirculatingOffer, TextView textExchange, TextView textFounderName,
      TextView textGeneralOffer, TextView textInvested, TextView textIssueDate,
      TextView textMarketcap, TextView textMaximumOffer, TextView textName,
      TextView textProfitLoss, TextView textTicker, TextView tvDay, TextView tvFounderName,
      TextView tvHour, TextView tvMonth, TextView tvWeek, TextView tvYear, TextView txtBalance,
      TextView txtBalanceUsd, TextView txtCirculatingOffer, TextView txtDescription,
      TextView txtExchange, TextView txtFounderName, TextView txtFounderPosition,
      TextView txtGeneralOffer, TextView txtHistory, TextView txtInvested, TextView txtIssueDate,
      TextView txtMarketcap, TextView txtMaximumOffer, TextView txtMore, TextView txtName,
      TextView txtPrice, TextView txtProfitLoss, TextView txtTicker) {
    // _localFieldCount tells the parent how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.btnShowMore = btnShowMore;
    this.content = content;
    this.founderIv = founderIv;
    this.imgLogo = imgLogo;
    this.layoutBalance = layoutBalance;
    this.layoutBalanceUsd = layoutBalanceUsd;
    this.layoutChart = layoutChart;
    this.layoutChartStep = layoutChartStep;
    this.layoutInvested = layoutInvested;
    this.layoutProfitLoss = layoutProfitLoss;
    this.lottieChart = lottieChart;
    this.marginInvested = marginInvested;
    this.progressBar = progressBar;
    this.shimmer = shimmer;
    this.sparkView = sparkView;
    this.standardBottomSheet = standardBottomSheet;
    this.stepDay = stepDay;
    this.stepHour = stepHour;
    this.stepMonth = stepMonth;
    this.stepWeek = stepWeek;
    this.stepYear = stepYear;
    this.stockName = stockName;
    this.textBalance = textBalance;
    this.textBalanceUsd = textBalanceUsd;
    this.textCirculatingOffer = textCirculatingOffer;
    this.textExchange = textExchange;
    this.textFounderName = textFounderName;
    this.textGeneralOffer = textGeneralOffer;
    this.textInvested = textInvested;
    this.textIssueDate = textIssueDate;
    this.textMarketcap = textMarketcap;
    this.textMaximumOffer = textMaximumOffer;
    this.textName = textName;
    this.textProfitLoss = textProfitLoss;
    this.textTicker = textTicker;
    this.tvDay = tvDay;
    this.tvFounderName = tvFounderName;
    this.tvHour = tvHour;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.txtBalance = txtBalance;
    this.txtBalanceUsd = txtBalanceUsd;
    this.txtCirculatingOffer = txtCirculatingOffer;
    this.txtDescription = txtDescription;
    this.txtExchange = txtExchange;
    this.txtFounderName = txtFounderName;
    this.txtFounderPosition = txtFounderPosition;
    this.txtGeneralOffer = txtGeneralOffer;
    this.txtHistory = txtHistory;
    this.txtInvested = txtInvested;
    this.txtIssueDate = txtIssueDate;
    this.txtMarketcap = txtMarketcap;
    this.txtMaximumOffer = txtMaximumOffer;
    this.txtMore = txtMore;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtProfitLoss = txtProfitLoss;
    this.txtTicker = txtTicker;
  }

  /**
   * Shorthand that adds the default component and defers to the four-argument overload below.
   */
  @NonNull
  public static ActivityStockCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityStockCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the concrete subclass; this abstract type cannot
    // be created directly.
    return ViewDataBinding.<ActivityStockCurrencyInfoBinding>inflateInternal(inflater, LayoutRes.activity_stock_currency_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStockCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the root view gets no parent layout params and is not attached to
    // anything.
    return ViewDataBinding.<ActivityStockCurrencyInfoBinding>inflateInternal(inflater, LayoutRes.activity_stock_currency_info, null, false, component);
  }

  public static ActivityStockCurrencyInfoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockCurrencyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding over the given view.
    return (ActivityStockCurrencyInfoBinding)bind(component, view, LayoutRes.activity_stock_currency_info);
  }

  /**
   * Returns the viewModel.
   *
   * @return The viewModel, or null if none was set.
   */
  @Nullable
  public CoinDetailViewModel getViewModel() {
    // Only reads the field; nothing in this class assigns it, so any value comes from a subclass
    // or from this package.
    return mViewModel;
  }

  /**
   * Sets the viewModel to be used in binding.
   *
   * @param viewModel The viewModel.
   */
  public abstract void setViewModel(@Nullable CoinDetailViewModel viewModel);
}

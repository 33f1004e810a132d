/*
 * Declares the views and DashboardViewModel variable of fragment_stockcurrencies, with static
 * helpers that inflate the layout or bind a view that is already inflated. The short overloads
 * take DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding with LayoutRes.fragment_stockcurrencies. A subclass gathers the views by slot
 * and passes them in the parameter order below, which runs alphabetically by field name.
 */
package com.welvevan.stock_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.stock_exchange.LayoutRes;
import com.welvevan.stock_exchange.viewmodel.DashboardViewModel;

/**
 * Base holder for fragment_stockcurrencies: sixteen views fixed at construction plus a
 * DashboardViewModel variable that the subclass stores.
 */
public abstract class StockCurrenciesFragmentBinding extends ViewDataBinding {
  public final LinearLayout content;

  public final LinearLayout investorFriends;

  public final LinearLayout profitLayout;

  public final RecyclerView recyclerView;

  /**
   * The included shimmer bindings are null when the included view was not found.
   */
  public final StockCurrenciesShimmerBinding shimmer;

  public final StockItemsShimmerBinding shimmer2;

  public final TextView textBalance;

  public final TextView textCashout;

  public final TextView textInvested;

  public final TextView textInvestmentCost;

  public final TextView textProfitLoss;

  public final LinearLayout topInvestors;

  public final TextView txtBalance;

  public final TextView txtInvested;

  public final TextView txtInvestmentCost;

  public final TextView txtProfitLoss;

  /**
   * Read through getViewModel; only the subclass's setViewModel assigns it.
   */
  protected DashboardViewModel mViewModel;

  protected StockCurrenciesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, LinearLayout investorFriends,
      LinearLayout profitLayout, RecyclerView recyclerView, StockCurrenciesShimmerBinding shimmer,
      StockItemsShimmerBinding shimmer2, TextView textBalance, TextView textCashout,
      TextView textInvested, TextView textInvestmentCost, TextView textProfitLoss,
      LinearLayout topInvestors, TextView txtBalance, TextView txtInvested,
      TextView txtInvestmentCost, TextView txtProfitLoss) {
    // _localFieldCount tells the parent how many observables may be registered, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.investorFriends = investorFriends;
    this.profitLayout = profitLayout;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.shimmer2 = shimmer2;
    this.textBalance = textBalance;
    this.textCashout = textCashout;
    this.textInvested = textInvested;
    this.textInvestmentCost = textInvestmentCost;
    this.textProfitLoss = textProfitLoss;
    this.topInvestors = topInvestors;
    this.txtBalance = txtBalance;
    this.txtInvested = txtInvested;
    this.txtInvestmentCost = txtInvestmentCost;
    this.txtProfitLoss = txtProfitLoss;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind; the implementation
   * only stores it.
   */
  public abstract void setViewModel(DashboardViewModel viewModel);

  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  public static StockCurrenciesFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and reaches the deprecated overload with the same root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StockCurrenciesFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockCurrenciesFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument fixes what inflateInternal returns, so no cast is needed.
    return ViewDataBinding.<StockCurrenciesFragmentBinding>inflateInternal(inflater, LayoutRes.fragment_stockcurrencies, root, attachToRoot, component);
  }

  @Deprecated
  public static StockCurrenciesFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // root is null and attachToRoot is false, so there are no parent layout parameters and nothing
    // is attached.
    return ViewDataBinding.<StockCurrenciesFragmentBinding>inflateInternal(inflater, LayoutRes.fragment_stockcurrencies, null, false, component);
  }

  public static StockCurrenciesFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockCurrenciesFragmentBinding bind(View view,
      Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (StockCurrenciesFragmentBinding)bind(component, view, LayoutRes.fragment_stockcurrencies);
  }
}

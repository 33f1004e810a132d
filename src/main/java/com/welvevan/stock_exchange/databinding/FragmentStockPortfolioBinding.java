/*
 * Declares the portfolio layout's views and its WalletViewModel variable, and offers static
 * factories that inflate the layout or bind an existing view. Every inflate and bind overload ends
 * in a ViewDataBinding call with LayoutRes.fragment_stock_portfolio. The short forms supply
 * DataBindingUtil's default component. A concrete subclass builds the views, passes them to the
 * constructor, and decides how setViewModel stores the model.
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
import com.welvevan.stock_exchange.viewmodel.WalletViewModel;

public abstract class FragmentStockPortfolioBinding extends ViewDataBinding {
  public final LinearLayout content;

  public final LinearLayout profitLayout;

  public final RecyclerView recyclerView;

  /**
   * The included shimmer bindings may be null when the subclass finds no view for them.
   */
  public final FragmentStockAssetsShimmerBinding shimmer;

  public final StockItemsShimmerBinding shimmer2;

  public final TextView textInvested;

  public final TextView textInvestmentCost;

  public final TextView textProfitLoss;

  public final TextView txtInvested;

  public final TextView txtInvestmentCost;

  public final TextView txtProfitLoss;

  /**
   * Kept here so that getViewModel works for every subclass; only the subclass assigns it.
   */
  protected WalletViewModel mViewModel;

  protected FragmentStockPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LinearLayout profitLayout, RecyclerView recyclerView,
      FragmentStockAssetsShimmerBinding shimmer, StockItemsShimmerBinding shimmer2,
      TextView textInvested, TextView textInvestmentCost, TextView textProfitLoss,
      TextView txtInvested, TextView txtInvestmentCost, TextView txtProfitLoss) {
    // _localFieldCount sizes the parent's table of observed fields, and the portfolio
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.profitLayout = profitLayout;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.shimmer2 = shimmer2;
    this.textInvested = textInvested;
    this.textInvestmentCost = textInvestmentCost;
    this.textProfitLoss = textProfitLoss;
    this.txtInvested = txtInvested;
    this.txtInvestmentCost = txtInvestmentCost;
    this.txtProfitLoss = txtProfitLoss;
  }

  public abstract void setViewModel(WalletViewModel viewModel);

  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentStockPortfolioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStockPortfolioBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockPortfolioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_stock_portfolio, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentStockPortfolioBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_stock_portfolio, null, false, component);
  }

  public static FragmentStockPortfolioBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockPortfolioBinding bind(View view, Object component) {
    // The cast narrows the parent's general binding result to this layout's type.
    return (FragmentStockPortfolioBinding)bind(component, view, LayoutRes.fragment_stock_portfolio);
  }
}

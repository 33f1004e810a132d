/*
 * Gives typed access to the views of the layout LayoutIds.fragment_cryptocurrencies and holds the
 * DashboardViewModel bound to it. The protected constructor stores the views that a concrete
 * subclass has found, including two nested bindings for included shimmer layouts, and the subclass
 * implements setViewModel. Static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, bind wraps an existing view tree, and overloads without a
 * component delegate using DataBindingUtil.getDefaultComponent().
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.viewmodel.DashboardViewModel;

public abstract class FragmentCryptocurrenciesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  /**
   * A nested binding for an included layout, so its views are reached through its own fields, not
   * directly through this class.
   */
  @NonNull
  public final CryptoCurrenciesShimmerBinding cryptocurrenciesShimmer;

  @NonNull
  public final LinearLayout investorFriends;

  @NonNull
  public final LinearLayout profitLayout;

  /**
   * The list view; this binding does not set an adapter or layout manager, so the host must do
   * that after inflating.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also a nested included-layout binding, of a different type from cryptocurrenciesShimmer.
   */
  @NonNull
  public final FragmentCryptoItemsShimmerBinding shimmer2;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textCashoutCrypto;

  @NonNull
  public final TextView textInvested;

  @NonNull
  public final TextView textInvestmentCost;

  @NonNull
  public final TextView textProfitLoss;

  @NonNull
  public final LinearLayout topInvestors;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtInvested;

  @NonNull
  public final TextView txtInvestmentCost;

  @NonNull
  public final TextView txtProfitLoss;

  /**
   * Stays null until setViewModel assigns it through the concrete subclass.
   */
  protected DashboardViewModel mViewModel;

  /**
   * Arguments map to fields by position, so a subclass that passes two TextViews in the wrong
   * order would silently swap them.
   */
  protected FragmentCryptocurrenciesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content,
      CryptoCurrenciesShimmerBinding cryptocurrenciesShimmer, LinearLayout investorFriends,
      LinearLayout profitLayout, RecyclerView recyclerView, FragmentCryptoItemsShimmerBinding shimmer2,
      TextView textBalance, TextView textCashoutCrypto, TextView textInvested,
      TextView textInvestmentCost, TextView textProfitLoss, LinearLayout topInvestors,
      TextView txtBalance, TextView txtInvested, TextView txtInvestmentCost,
      TextView txtProfitLoss) {
    // _localFieldCount is the number of observable objects the binding registers change listeners
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.cryptocurrenciesShimmer = cryptocurrenciesShimmer;
    this.investorFriends = investorFriends;
    this.profitLayout = profitLayout;
    this.recyclerView = recyclerView;
    this.shimmer2 = shimmer2;
    this.textBalance = textBalance;
    this.textCashoutCrypto = textCashoutCrypto;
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
   * The implementation decides whether assigning the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    // Null before the first setViewModel call or after a null model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCryptocurrenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptocurrenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_cryptocurrencies and binds the new view tree with the given component in
    // one step.
    return ViewDataBinding.<FragmentCryptocurrenciesBinding>inflateInternal(inflater, LayoutIds.fragment_cryptocurrencies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCryptocurrenciesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view stays detached; a fragment typically returns binding.getRoot()
    // from onCreateView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptocurrenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout parameters.
    return ViewDataBinding.<FragmentCryptocurrenciesBinding>inflateInternal(inflater, LayoutIds.fragment_cryptocurrencies, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_cryptocurrencies layout.
   */
  public static FragmentCryptocurrenciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCryptocurrenciesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against this layout id; the cast narrows its general
    // return type.
    return (FragmentCryptocurrenciesBinding)bind(component, view, LayoutIds.fragment_cryptocurrencies);
  }
}

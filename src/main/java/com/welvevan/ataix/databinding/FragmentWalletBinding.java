package com.welvevan.ataix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.ataix.viewmodel.DashboardViewModel;

/**
 * Binding for fragment_wallet: the total balance, the first-purchase note, the gift button and the
 * wallet list.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  public final TextView balance;

  public final TextView balanceGift;

  public final TextView fiveUsdtInfoTv;

  public final RecyclerView recyclerView;

  protected DashboardViewModel mViewModel;

  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, TextView balanceGift, TextView fiveUsdtInfoTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceGift = balanceGift;
    this.fiveUsdtInfoTv = fiveUsdtInfoTv;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }
}

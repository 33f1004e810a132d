package com.welvevan.ataix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_sell_coin: the sell form with count, price and total, the price-type tabs and the balances.
 */
public abstract class FragmentSellCoinBinding extends ViewDataBinding {
  public final android.widget.EditText amountCoinValue;

  public final android.widget.TextView balanceInCoin;

  public final android.widget.TextView balanceInKzt;

  public final android.view.View btnSell;

  public final android.widget.TextView codeTv;

  public final android.widget.TextView enterCountText;

  public final android.widget.EditText enterCountValue;

  public final android.widget.TextView enterPriceText;

  public final android.widget.TextView minInfoText;

  public final android.widget.ProgressBar progressBar;

  public final com.google.android.material.tabs.TabLayout tab;

  public final android.widget.EditText totalAmountValue;

  public final android.widget.TextView txtTitle;

  protected FragmentSellCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText amountCoinValue, android.widget.TextView balanceInCoin, android.widget.TextView balanceInKzt, android.view.View btnSell, android.widget.TextView codeTv, android.widget.TextView enterCountText, android.widget.EditText enterCountValue, android.widget.TextView enterPriceText, android.widget.TextView minInfoText, android.widget.ProgressBar progressBar, com.google.android.material.tabs.TabLayout tab, android.widget.EditText totalAmountValue, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountCoinValue = amountCoinValue;
    this.balanceInCoin = balanceInCoin;
    this.balanceInKzt = balanceInKzt;
    this.btnSell = btnSell;
    this.codeTv = codeTv;
    this.enterCountText = enterCountText;
    this.enterCountValue = enterCountValue;
    this.enterPriceText = enterPriceText;
    this.minInfoText = minInfoText;
    this.progressBar = progressBar;
    this.tab = tab;
    this.totalAmountValue = totalAmountValue;
    this.txtTitle = txtTitle;
  }
}

package com.welvevan.ataix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_ataix_transaction, one deposit or withdrawal of a wallet.
 */
public abstract class ItemAtaixTransactionBinding extends ViewDataBinding {
  public final android.widget.TextView commissionTxt;

  public final android.widget.TextView dateTxt;

  public final android.widget.TextView operationType;

  public final android.widget.TextView statusTxt;

  public final android.widget.TextView summTxt;

  public final android.widget.TextView transactionNumberTxt;

  protected ItemAtaixTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView commissionTxt, android.widget.TextView dateTxt, android.widget.TextView operationType, android.widget.TextView statusTxt, android.widget.TextView summTxt, android.widget.TextView transactionNumberTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commissionTxt = commissionTxt;
    this.dateTxt = dateTxt;
    this.operationType = operationType;
    this.statusTxt = statusTxt;
    this.summTxt = summTxt;
    this.transactionNumberTxt = transactionNumberTxt;
  }
}

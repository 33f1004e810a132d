/*
 * Binds a FinikNoFundsFragment's two texts and its Replenish and OK buttons by id, and nulls all
 * four on unbind; a second unbind throws IllegalStateException.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class FinikNoFundsFragment_ViewBinding implements Unbinder {
  private FinikNoFundsFragment target;

  public FinikNoFundsFragment_ViewBinding(FinikNoFundsFragment target, View source) {
    this.target = target;

    target.titleFinikNoFunds = Utils.findRequiredViewAsType(source, R.id.titleFinikNoFunds, "field 'titleFinikNoFunds'", TextView.class);
    target.finikNoFunds = Utils.findRequiredViewAsType(source, R.id.finikNoFunds, "field 'finikNoFunds'", TextView.class);
    // Both buttons must be found here, since onViewCreated attaches a click listener to each
    // without a null check.
    target.buttonReplenish = Utils.findRequiredViewAsType(source, R.id.buttonReplenish, "field 'buttonReplenish'", Button.class);
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.buttonOk, "field 'buttonOk'", Button.class);
  }

  @Override
  public void unbind() {
    FinikNoFundsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinikNoFunds = null;
    target.finikNoFunds = null;
    target.buttonReplenish = null;
    target.buttonOk = null;
  }
}

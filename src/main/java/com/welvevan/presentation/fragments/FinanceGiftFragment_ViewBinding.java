/*
 * Points FinanceGiftFragment's two button fields at views in the inflated layout. unbind sets them
 * back to null.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class FinanceGiftFragment_ViewBinding implements Unbinder {
  private FinanceGiftFragment target;

  @UiThread
  public FinanceGiftFragment_ViewBinding(FinanceGiftFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is not a
    // Button.
    target.buttonAtaix = Utils.findRequiredViewAsType(source, R.id.go_ataix, "field 'buttonAtaix'", Button.class);
    target.buttonOkay = Utils.findRequiredViewAsType(source, R.id.okayClear, "field 'buttonOkay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceGiftFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonAtaix = null;
    target.buttonOkay = null;
  }
}

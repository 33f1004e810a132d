/*
 * Binds a FinikOtherSumFragment's title, back arrow, balance text, amount field and confirm button
 * by id, and nulls all five on unbind; a second unbind throws IllegalStateException.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class FinikOtherSumFragment_ViewBinding implements Unbinder {
  private FinikOtherSumFragment target;

  public FinikOtherSumFragment_ViewBinding(FinikOtherSumFragment target, View source) {
    this.target = target;

    target.titleFinOther = Utils.findRequiredViewAsType(source, R.id.titleFinikOtherSum, "field 'titleFinOther'", TextView.class);
    target.finikBack = Utils.findRequiredViewAsType(source, R.id.finikBack, "field 'finikBack'", ImageView.class);
    // userBalance is the view whose text colour the fragment reads to decide whether confirm may
    // be enabled.
    target.userBalance = Utils.findRequiredViewAsType(source, R.id.finik_balance, "field 'userBalance'", TextView.class);
    // sadaka is the amount field that onViewCreated attaches the text watcher to, so it must be
    // bound before that call.
    target.sadaka = Utils.findRequiredViewAsType(source, R.id.sadaka, "field 'sadaka'", EditText.class);
    target.buttonConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'buttonConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    FinikOtherSumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinOther = null;
    target.finikBack = null;
    target.userBalance = null;
    target.sadaka = null;
    target.buttonConfirm = null;
  }
}

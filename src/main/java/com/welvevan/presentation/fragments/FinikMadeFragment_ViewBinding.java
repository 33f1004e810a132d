/*
 * Binds a FinikMadeFragment's two texts and its confirm button by id, and nulls them on unbind;
 * unbinding twice throws IllegalStateException.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class FinikMadeFragment_ViewBinding implements Unbinder {
  private FinikMadeFragment target;

  public FinikMadeFragment_ViewBinding(FinikMadeFragment target, View source) {
    this.target = target;

    target.titleFinikMade = Utils.findRequiredViewAsType(source, R.id.titleFinikMade, "field 'titleFinikMade'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.thankyou, "field 'title'", TextView.class);
    // Must be found here, since onViewCreated sets its click listener without a null check.
    target.buttonConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'buttonConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    FinikMadeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinikMade = null;
    target.title = null;
    target.buttonConfirm = null;
  }
}

/*
 * Binds the eight view fields of CardDataBottomSheet to views in its layout with ButterKnife, and
 * unbind sets them back to null. Every lookup is required, so a missing id, or a view of the wrong
 * class, fails at bind time with an exception naming the field.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class CardDataBottomSheet_ViewBinding implements Unbinder {
  private CardDataBottomSheet target;

  /**
   * With no root given, lookups search the dialog window's decor view, so the content view must
   * already be set when this runs.
   */
  public CardDataBottomSheet_ViewBinding(CardDataBottomSheet target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardDataBottomSheet_ViewBinding(CardDataBottomSheet target, View source) {
    this.target = target;

    target.frameCard = Utils.findRequiredViewAsType(source, R.id.frame_card, "field 'frameCard'", FrameLayout.class);
    target.viewInputs = Utils.findRequiredView(source, R.id.view_inputs, "field 'viewInputs'");
    target.inputCardNumber = Utils.findRequiredViewAsType(source, R.id.input_card_number, "field 'inputCardNumber'", EditText.class);
    target.inputDateExpired = Utils.findRequiredViewAsType(source, R.id.input_date_expired, "field 'inputDateExpired'", EditText.class);
    target.inputCvv = Utils.findRequiredViewAsType(source, R.id.input_cvv, "field 'inputCvv'", EditText.class);
    target.inputCardholder = Utils.findRequiredViewAsType(source, R.id.input_cardholder, "field 'inputCardholder'", EditText.class);
    target.viewProgress = Utils.findRequiredView(source, R.id.view_progress, "field 'viewProgress'");
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDataBottomSheet target = this.target;
    // Because target is cleared here on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the sheet's view fields are null, so any later presenter callback that touches
    // them would fail.
    target.frameCard = null;
    target.viewInputs = null;
    target.inputCardNumber = null;
    target.inputDateExpired = null;
    target.inputCvv = null;
    target.inputCardholder = null;
    target.viewProgress = null;
    target.btnCopy = null;
  }
}

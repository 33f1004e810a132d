/*
 * Fills CardLayout's seven view fields by id from a source view and clears them again on unbind,
 * so the layout must be inflated before this binding is built.
 */
package com.welvevan.presentation.components.card_layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class CardLayout_ViewBinding implements Unbinder {
  private CardLayout target;

  @UiThread
  public CardLayout_ViewBinding(CardLayout target) {
    this(target, target);
  }

  @UiThread
  public CardLayout_ViewBinding(CardLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.txtCardholder = Utils.findRequiredViewAsType(source, R.id.txt_cardholder, "field 'txtCardholder'", TextView.class);
    target.txtCardExpired = Utils.findRequiredViewAsType(source, R.id.txt_card_expired, "field 'txtCardExpired'", TextView.class);
    target.txtCardOne = Utils.findRequiredViewAsType(source, R.id.txt_card_one, "field 'txtCardOne'", TextView.class);
    target.txtCardTwo = Utils.findRequiredViewAsType(source, R.id.txt_card_two, "field 'txtCardTwo'", TextView.class);
    target.txtCardThree = Utils.findRequiredViewAsType(source, R.id.txt_card_three, "field 'txtCardThree'", TextView.class);
    target.txtCardFour = Utils.findRequiredViewAsType(source, R.id.txt_card_four, "field 'txtCardFour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running twice; the field resets
    // drop the layout's references to its views.
    CardLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.txtCardholder = null;
    target.txtCardExpired = null;
    target.txtCardOne = null;
    target.txtCardTwo = null;
    target.txtCardThree = null;
    target.txtCardFour = null;
  }
}

/*
 * ButterKnife binding for BusTicketViewHolder. The constructor looks up each of the five views in
 * the row layout and assigns it to the holder's field, and findRequiredViewAsType fails if a view
 * is missing or has another type. unbind clears those fields.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class BusTicketViewHolder_ViewBinding implements Unbinder {
  private BusTicketViewHolder target;

  public BusTicketViewHolder_ViewBinding(BusTicketViewHolder target, View source) {
    this.target = target;

    target.cardTicket = Utils.findRequiredViewAsType(source, R.id.card_ticket, "field 'cardTicket'", CardView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_subtitle, "field 'txtSubtitle'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.txtCashback = Utils.findRequiredViewAsType(source, R.id.txt_cashback, "field 'txtCashback'", TextView.class);
  }

  @Override
  public void unbind() {
    BusTicketViewHolder target = this.target;
    // unbind can run only once. target is nulled first, so a second call throws and the binding no
    // longer refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardTicket = null;
    target.txtDate = null;
    target.txtSubtitle = null;
    target.txtAmount = null;
    target.txtCashback = null;
  }
}

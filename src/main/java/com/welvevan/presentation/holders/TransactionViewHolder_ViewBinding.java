/*
 * Connects TransactionViewHolder's eight view fields to its layout and routes taps on the
 * card_transaction view to onTransactionClick. It keeps a reference to that view so unbind can
 * remove the listener after clearing the fields.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class TransactionViewHolder_ViewBinding implements Unbinder {
  private TransactionViewHolder target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View cardTransactionView;

  public TransactionViewHolder_ViewBinding(TransactionViewHolder target, View source) {
    this.target = target;

    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_subtitle, "field 'txtSubtitle'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.txtCommission = Utils.findRequiredViewAsType(source, R.id.txt_commission, "field 'txtCommission'", TextView.class);
    target.txtCashback = Utils.findRequiredViewAsType(source, R.id.txt_cashback, "field 'txtCashback'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    // This view is required, so the constructor throws if the layout has no card_transaction view.
    View view = Utils.findRequiredView(source, R.id.card_transaction, "method 'onTransactionClick'");
    cardTransactionView = view;
    // ButterKnife's DebouncingOnClickListener ignores a rapid repeat click, so a quick double tap
    // calls onTransactionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTransactionClick();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionViewHolder target = this.target;
    // Unbinding twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtTitle = null;
    target.txtSubtitle = null;
    target.txtAmount = null;
    target.txtCommission = null;
    target.txtCashback = null;
    target.imgPhoto = null;
    target.imgStatus = null;

    // Removing the listener stops the view from holding a reference to target after unbind.
    cardTransactionView.setOnClickListener(null);
    cardTransactionView = null;
  }
}

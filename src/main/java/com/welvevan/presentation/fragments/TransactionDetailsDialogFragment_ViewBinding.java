/*
 * Connects TransactionDetailsDialogFragment's annotated fields and click handlers to the views of
 * an inflated layout, and undoes that connection. The constructor looks up each id in source and
 * assigns it to the matching fragment field, failing with the field's name when a view is absent
 * or of the wrong type. The repeat and share views also get debounced listeners that call
 * repeatClicked and shareClicked. unbind clears every field and listener and may be called only
 * once per binding.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class TransactionDetailsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which marks this binding as spent.
   */
  private TransactionDetailsDialogFragment target;

  /**
   * Views that carry listeners are kept so unbind can detach them.
   */
  private View repeatClickView;

  private View shareClickView;

  @UiThread
  public TransactionDetailsDialogFragment_ViewBinding(final TransactionDetailsDialogFragment target,
      View source) {
    this.target = target;

    // Temporary for views that need both a field and a listener, or a listener only.
    View view;
    // Each lookup passes a description used in the error raised when the id is missing or the view
    // has another type.
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.txtCommission = Utils.findRequiredViewAsType(source, R.id.txt_commission, "field 'txtCommission'", TextView.class);
    target.txtCashback = Utils.findRequiredViewAsType(source, R.id.txt_cashback, "field 'txtCashback'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtSender = Utils.findRequiredViewAsType(source, R.id.txt_sender, "field 'txtSender'", TextView.class);
    target.txtReceiver = Utils.findRequiredViewAsType(source, R.id.txt_receiver, "field 'txtReceiver'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", ViewGroup.class);
    target.rowSender = Utils.findRequiredViewAsType(source, R.id.row_sender, "field 'rowSender'", TableRow.class);
    target.rowReceiver = Utils.findRequiredViewAsType(source, R.id.row_receiver, "field 'rowReceiver'", TableRow.class);
    // view_repeat is both the viewRepeat field and a click target, so it is found once and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.view_repeat, "field 'viewRepeat' and method 'repeatClicked'");
    target.viewRepeat = Utils.castView(view, R.id.view_repeat, "field 'viewRepeat'", ViewGroup.class);
    repeatClickView = view;
    // The debouncing listener ignores rapid repeated taps, so one tap does not start the repeat
    // flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.repeatClicked();
      }
    });
    target.transactionTypeTxt = Utils.findRequiredViewAsType(source, R.id.transaction_type_txt, "field 'transactionTypeTxt'", TextView.class);
    // view_share gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.view_share, "method 'shareClicked'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    TransactionDetailsDialogFragment target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that the guard above trips on any later call.
    this.target = null;

    // Nulling the fields lets the old view hierarchy be collected while the fragment instance
    // lives on.
    target.txtType = null;
    target.txtAmount = null;
    target.txtCommission = null;
    target.txtCashback = null;
    target.txtStatus = null;
    target.txtNumber = null;
    target.txtDate = null;
    target.txtSender = null;
    target.txtReceiver = null;
    target.txtDescription = null;
    target.imgPhoto = null;
    target.viewStatus = null;
    target.rowSender = null;
    target.rowReceiver = null;
    target.viewRepeat = null;
    target.transactionTypeTxt = null;

    // Removing the listeners drops the views' references back to the fragment.
    repeatClickView.setOnClickListener(null);
    repeatClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}

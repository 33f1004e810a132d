/*
 * Connects a BaseCryptoMessageViewHolder to the views of an inflated row. The constructor looks up
 * each view by id, stores it in the holder's fields and routes clicks on the frame to the holder's
 * onMessageClicked. unbind undoes this by clearing the fields and the click listener, and it may
 * run only once per binding.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class BaseCryptoMessageViewHolder_ViewBinding implements Unbinder {
  private BaseCryptoMessageViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the frame after the holder's own fields
   * are nulled.
   */
  private View view7f0a02bb;

  public BaseCryptoMessageViewHolder_ViewBinding(final BaseCryptoMessageViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // One lookup of the frame fills the frameLayout field and also becomes the click target.
    view = Utils.findRequiredView(source, R.id.frame, "field 'frameLayout' and method 'onMessageClicked'");
    target.frameLayout = view;
    view7f0a02bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageClicked();
      }
    });
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logoIv, "field 'logoIv'", ImageView.class);
    target.txtSum = Utils.findRequiredViewAsType(source, R.id.txt_sum, "field 'txtSum'", TextView.class);
    target.exchRates = Utils.findRequiredViewAsType(source, R.id.exchange_rates, "field 'exchRates'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    // This is an optional lookup. A layout without this id leaves the field null, whereas the
    // required lookups above fail when their view is missing.
    target.buttonsRecyclerView = Utils.findOptionalViewAsType(source, R.id.buttonsRecyclerView, "field 'buttonsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseCryptoMessageViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.frameLayout = null;
    target.logoIv = null;
    target.txtSum = null;
    target.exchRates = null;
    target.txtStatus = null;
    target.timestamp = null;
    target.buttonsRecyclerView = null;

    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;
  }
}

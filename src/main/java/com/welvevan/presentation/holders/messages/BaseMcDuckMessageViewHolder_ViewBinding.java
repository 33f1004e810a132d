/*
 * Binds the payment holder's views and makes the frame view call onMessageClicked through a
 * debounced click listener. buttonsRecyclerView is looked up as optional and stays null when the
 * layout lacks it; every other view is required. There is no parent binding, so unbind clears
 * everything itself.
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

public class BaseMcDuckMessageViewHolder_ViewBinding implements Unbinder {
  private BaseMcDuckMessageViewHolder target;

  private View frameClickView;

  public BaseMcDuckMessageViewHolder_ViewBinding(BaseMcDuckMessageViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    View view;
    // The frame view serves both as a field and as the click target. The view is kept so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.frame, "field 'frameLayout' and method 'onMessageClicked'");
    target.frameLayout = view;
    frameClickView = view;
    // Debouncing drops rapid repeat taps, so one tap does not push duplicate click events.
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
      public void doClick(View v) {
        target.onMessageClicked();    }
    });
    target.txtSum = Utils.findRequiredViewAsType(source, R.id.txt_sum, "field 'txtSum'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.buttonsRecyclerView = Utils.findOptionalViewAsType(source, R.id.buttonsRecyclerView, "field 'buttonsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseMcDuckMessageViewHolder target = this.target;
    // Nulling target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.frameLayout = null;
    target.txtSum = null;
    target.txtStatus = null;
    target.timestamp = null;
    target.imgMore = null;
    target.buttonsRecyclerView = null;

    // Clearing the listener drops the view's reference to the holder through the anonymous
    // listener.
    frameClickView.setOnClickListener(null);
    frameClickView = null;
  }
}

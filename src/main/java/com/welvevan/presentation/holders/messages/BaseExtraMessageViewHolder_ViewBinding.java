/*
 * Connects a BaseExtraMessageViewHolder to its row's views by id and routes clicks on the frame to
 * the holder's onMessageClicked. unbind clears every field and the listener, and it must not run
 * twice.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class BaseExtraMessageViewHolder_ViewBinding implements Unbinder {
  private BaseExtraMessageViewHolder target;

  /**
   * Holds the frame so that unbind can detach its click listener.
   */
  private View view7f0a02bb;

  public BaseExtraMessageViewHolder_ViewBinding(final BaseExtraMessageViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // A single lookup of the frame fills frameLayout and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.frame, "field 'frameLayout' and method 'onMessageClicked'");
    target.frameLayout = view;
    view7f0a02bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageClicked();
      }
    });
    // The holder's logoIv field is bound to the avatarIv id, not to a view whose id matches the
    // field's name.
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'logoIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseExtraMessageViewHolder target = this.target;
    // A cleared target marks a finished unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.frameLayout = null;
    target.logoIv = null;
    target.titleTv = null;
    target.message = null;
    target.timestamp = null;

    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;
  }
}

/*
 * Assigns UserCallViewHolder's three view fields from its layout and sets them back to null on
 * unbind.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class UserCallViewHolder_ViewBinding implements Unbinder {
  private UserCallViewHolder target;

  public UserCallViewHolder_ViewBinding(UserCallViewHolder target, View source) {
    this.target = target;

    // Each of the three views is required, so a layout missing any of these IDs fails here rather
    // than later in bind.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtCallType = Utils.findRequiredViewAsType(source, R.id.txtCallType, "field 'txtCallType'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCallViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.txtDate = null;
    target.txtCallType = null;
  }
}

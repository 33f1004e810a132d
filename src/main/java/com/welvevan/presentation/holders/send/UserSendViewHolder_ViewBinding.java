/*
 * Looks up the five views of a user row by id, stores them in the holder's fields, and clears them
 * on unbind.
 */
package com.welvevan.presentation.holders.send;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class UserSendViewHolder_ViewBinding implements Unbinder {
  private UserSendViewHolder target;

  public UserSendViewHolder_ViewBinding(UserSendViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.sticky_row_index, "field 'index'", TextView.class);
    // is_admin is optional: when the layout lacks it, isAdmin stays null instead of failing,
    // unlike the four required lookups.
    target.isAdmin = Utils.findOptionalViewAsType(source, R.id.is_admin, "field 'isAdmin'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserSendViewHolder target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.status = null;
    target.index = null;
    target.isAdmin = null;
  }
}

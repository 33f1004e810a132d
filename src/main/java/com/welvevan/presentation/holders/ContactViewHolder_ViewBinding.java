/*
 * ButterKnife binding for ContactViewHolder. It assigns the six view fields from the row layout
 * and nulls them in unbind. It attaches no click listeners, because the holder sets its own during
 * bind.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  public ContactViewHolder_ViewBinding(ContactViewHolder target, View source) {
    this.target = target;

    // parent is fetched as a plain View, while the other five are checked against their declared
    // widget classes.
    target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
    target.name = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'number'", TextView.class);
    target.numberType = Utils.findRequiredViewAsType(source, R.id.contact_number_type, "field 'numberType'", TextView.class);
    target.inviteButton = Utils.findRequiredViewAsType(source, R.id.contact_invite, "field 'inviteButton'", Button.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.sticky_row_index, "field 'index'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactViewHolder target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.name = null;
    target.number = null;
    target.numberType = null;
    target.inviteButton = null;
    target.index = null;
  }
}

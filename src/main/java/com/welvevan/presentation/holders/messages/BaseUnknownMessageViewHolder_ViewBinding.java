/*
 * Generated ButterKnife binding for the unknown-message row. It finds the text and time views
 * after the base binding has filled its own fields, and on unbind clears them before the base
 * fields.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welvevan.R.ViewIds;

public class BaseUnknownMessageViewHolder_ViewBinding extends BaseMessageViewHolder_ViewBinding {
  private BaseUnknownMessageViewHolder target;

  public BaseUnknownMessageViewHolder_ViewBinding(BaseUnknownMessageViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this view or it has another type.
    target.message = Utils.findRequiredViewAsType(source, ViewIds.message, "field 'message'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, ViewIds.timestamp, "field 'timestamp'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseUnknownMessageViewHolder target = this.target;
    // The target is nulled next, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.timestamp = null;

    super.unbind();
  }
}

/*
 * Generated ButterKnife binding for the action button row, with no base binding above it. It finds
 * the button on construction and clears it on unbind.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R.ViewIds;

public class MessageButtonViewHolder_ViewBinding implements Unbinder {
  private MessageButtonViewHolder target;

  public MessageButtonViewHolder_ViewBinding(MessageButtonViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a Button.
    target.button = Utils.findRequiredViewAsType(source, ViewIds.button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    MessageButtonViewHolder target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}

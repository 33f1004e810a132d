/*
 * Generated ButterKnife binding that adds the timestamp view to what the base text binding finds.
 * On unbind it clears the timestamp before the base fields.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welvevan.R.ViewIds;

public class GroupIncomingTextMessageViewHolder_ViewBinding extends BaseTextMessageViewHolder_ViewBinding {
  private GroupIncomingTextMessageViewHolder target;

  public GroupIncomingTextMessageViewHolder_ViewBinding(GroupIncomingTextMessageViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no TextView with this id.
    target.timestamp = Utils.findRequiredViewAsType(source, ViewIds.timestamp, "field 'timestamp'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupIncomingTextMessageViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timestamp = null;

    super.unbind();
  }
}

/*
 * Looks up the six views of a conversation row by id, stores them in the holder's fields, and
 * clears them again on unbind.
 */
package com.welvevan.presentation.holders.send;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class ConversationSendViewHolder_ViewBinding implements Unbinder {
  private ConversationSendViewHolder target;

  public ConversationSendViewHolder_ViewBinding(ConversationSendViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of another type throws, and the quoted text
    // names the field in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.unreadCount = Utils.findRequiredViewAsType(source, R.id.unreadCount, "field 'unreadCount'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
  }

  @Override
  public void unbind() {
    ConversationSendViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.author = null;
    target.message = null;
    target.unreadCount = null;
    target.timestamp = null;
  }
}

/*
 * Binds the seven view fields of ConversationViewHolder by id when ButterKnife.bind runs, and
 * clears them on unbind. Each lookup is required and checked for type. unbind works only once,
 * because it nulls the stored target.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class ConversationViewHolder_ViewBinding implements Unbinder {
  private ConversationViewHolder target;

  public ConversationViewHolder_ViewBinding(ConversationViewHolder target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the id is absent from the row layout or the
    // view has another type.
    target.imgMcDuck = Utils.findRequiredViewAsType(source, R.id.img_mc_duck, "field 'imgMcDuck'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.unreadCount = Utils.findRequiredViewAsType(source, R.id.unreadCount, "field 'unreadCount'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
  }

  @Override
  public void unbind() {
    ConversationViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMcDuck = null;
    target.icon = null;
    target.name = null;
    target.author = null;
    target.message = null;
    target.unreadCount = null;
    target.timestamp = null;
  }
}

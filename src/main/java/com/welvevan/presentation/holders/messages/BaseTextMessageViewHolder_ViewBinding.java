/*
 * Binds the text-message views on top of the base binding. The super constructor first looks up
 * the shared views and attaches the click listeners, and then this class stores the text, frame
 * and link-preview views. The frame id is looked up again as a FlexboxLayout, so the same view
 * fills both frameLayout and frame, and the layout must use that component type. The message view,
 * which is optional in the base binding, is required here.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.welvevan.R;
import com.welvevan.presentation.components.FlexboxLayout;

public class BaseTextMessageViewHolder_ViewBinding extends BaseMessageViewHolder_ViewBinding {
  /**
   * Kept apart from the base class's target so each level clears its own fields and detects a
   * repeated unbind.
   */
  private BaseTextMessageViewHolder target;

  public BaseTextMessageViewHolder_ViewBinding(BaseTextMessageViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FlexboxLayout.class);
    target.lpView = Utils.findRequiredViewAsType(source, R.id.view_link_preview, "field 'lpView'", CardView.class);
    target.lpTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'lpTitle'", TextView.class);
    target.lpDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'lpDescription'", TextView.class);
    target.lpUrl = Utils.findRequiredViewAsType(source, R.id.txt_url, "field 'lpUrl'", TextView.class);
    target.lpImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'lpImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseTextMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.frame = null;
    target.lpView = null;
    target.lpTitle = null;
    target.lpDescription = null;
    target.lpUrl = null;
    target.lpImage = null;

    // The subclass fields are cleared first; the base unbind then clears the shared fields and
    // detaches the listeners.
    super.unbind();
  }
}

/*
 * Looks up the frame and avatar views for a BaseTengeLikeMessageViewHolder and stores them in its
 * fields. Both are required, so a layout missing either one throws during binding. No listeners
 * are attached here. unbind clears the two fields and throws on a second call.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class BaseTengeLikeMessageViewHolder_ViewBinding implements Unbinder {
  private BaseTengeLikeMessageViewHolder target;

  public BaseTengeLikeMessageViewHolder_ViewBinding(BaseTengeLikeMessageViewHolder target,
      View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredView(source, R.id.frame, "field 'frameLayout'");
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseTengeLikeMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.imgAvatar = null;
  }
}

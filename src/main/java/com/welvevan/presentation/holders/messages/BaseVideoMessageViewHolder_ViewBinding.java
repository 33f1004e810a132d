/*
 * Generated ButterKnife binding for the picture row. After the base binding runs, it finds every
 * view field of the holder, and for the cancel and load controls also attaches listeners that call
 * onCancelClicked and onLoadClicked. It keeps those two views so unbind can detach their listeners
 * before clearing all fields and handing off to the base unbind.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R.ViewIds;
import com.welvevan.presentation.components.CircleProgressBar;

public class BaseVideoMessageViewHolder_ViewBinding extends BaseMessageViewHolder_ViewBinding {
  private BaseVideoMessageViewHolder target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  private View imgCancelclick;
  private View txtLoadclick;

  public BaseVideoMessageViewHolder_ViewBinding(final BaseVideoMessageViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.timestamp = Utils.findRequiredViewAsType(source, ViewIds.timestamp, "field 'timestamp'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, ViewIds.imageView, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, ViewIds.progressBar, "field 'progressBar'", ProgressBar.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, ViewIds.circleProgressBar, "field 'circleProgressBar'", CircleProgressBar.class);
    // One lookup feeds both the field and the click target; castView then checks that it is an
    // ImageView.
    view = Utils.findRequiredView(source, ViewIds.imgCancel, "field 'imgCancel' and method 'onCancelClicked'");
    target.imgCancel = Utils.castView(view, ViewIds.imgCancel, "field 'imgCancel'", ImageView.class);
    imgCancelclick = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap yields one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.txtLoad, "field 'txtLoad' and method 'onLoadClicked'");
    target.txtLoad = Utils.castView(view, ViewIds.txtLoad, "field 'txtLoad'", TextView.class);
    txtLoadclick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadClicked();
      }
    });
    target.captionView = Utils.findRequiredView(source, ViewIds.caption_view, "field 'captionView'");
    target.message = Utils.findRequiredViewAsType(source, ViewIds.message, "field 'message'", TextView.class);
    target.timestampCaption = Utils.findRequiredViewAsType(source, ViewIds.timestamp_caption, "field 'timestampCaption'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseVideoMessageViewHolder target = this.target;
    // The first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timestamp = null;
    target.imageView = null;
    target.progressBar = null;
    target.circleProgressBar = null;
    target.imgCancel = null;
    target.txtLoad = null;
    target.captionView = null;
    target.message = null;
    target.timestampCaption = null;

    // The anonymous listeners capture target, so removing them stops the views from holding on to
    // the holder.
    imgCancelclick.setOnClickListener(null);
    imgCancelclick = null;
    txtLoadclick.setOnClickListener(null);
    txtLoadclick = null;

    super.unbind();
  }
}

/*
 * Extends the base message binding for file rows. The parent constructor binds the shared views
 * first; this constructor then binds the progress ring, controller, text views and more button,
 * and hooks up three click targets. unbind clears this level's fields and listeners before handing
 * off to the parent's unbind.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;
import com.welvevan.presentation.components.CircleProgressBar;

public class BaseFileMessageViewHolder_ViewBinding extends BaseMessageViewHolder_ViewBinding {
  private BaseFileMessageViewHolder target;

  /**
   * One field per click target, kept so that unbind can detach each listener.
   */
  private View view7f0a01f8;

  private View view7f0a0411;

  private View view7f0a02bb;

  public BaseFileMessageViewHolder_ViewBinding(final BaseFileMessageViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar, "field 'circleProgressBar'", CircleProgressBar.class);
    // The controller is looked up once as a plain View for the listener and then cast to
    // ViewFlipper for the field. castView fails if the view has another type.
    view = Utils.findRequiredView(source, R.id.controller, "field 'controller' and method 'onActionClickController'");
    target.controller = Utils.castView(view, R.id.controller, "field 'controller'", ViewFlipper.class);
    view7f0a01f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionClickController();
      }
    });
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
    target.fileInfo = Utils.findRequiredViewAsType(source, R.id.file_info, "field 'fileInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'moreButton' and method 'onMoreClicked'");
    target.moreButton = view;
    view7f0a0411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClicked();
      }
    });
    // The frame only gets a click handler here; no field of this holder is set from it.
    view = Utils.findRequiredView(source, R.id.frame, "method 'onFileClickController'");
    view7f0a02bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFileClickController();
      }
    });
  }

  @Override
  public void unbind() {
    BaseFileMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleProgressBar = null;
    target.controller = null;
    target.timestamp = null;
    target.fileName = null;
    target.fileInfo = null;
    target.moreButton = null;

    // Each stored view loses its listener, so the view no longer refers to the holder.
    view7f0a01f8.setOnClickListener(null);
    view7f0a01f8 = null;
    view7f0a0411.setOnClickListener(null);
    view7f0a0411 = null;
    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;

    // The parent's unbind runs last, after this level has cleared its own state.
    super.unbind();
  }
}

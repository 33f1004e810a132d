/*
 * Fills VideoCallViewHolder's four views from the row and attaches debounced click listeners:
 * parent calls onCallDetailClicked and viewCall calls onCallClicked. Every lookup here is
 * required, so a layout missing any of these six ids makes the constructor throw. unbind clears
 * the fields and both listeners.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;
import com.welvevan.presentation.components.TextViewPlus;

public class VideoCallViewHolder_ViewBinding implements Unbinder {
  private VideoCallViewHolder target;

  /**
   * parentView and viewCallView are kept only so unbind can detach their listeners.
   */
  private View parentView;

  private View viewCallView;

  /**
   * target is final because both anonymous listeners capture it.
   */
  public VideoCallViewHolder_ViewBinding(final VideoCallViewHolder target, View source) {
    this.target = target;

    View view;
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtCallType = Utils.findRequiredViewAsType(source, R.id.txtCallType, "field 'txtCallType'", TextViewPlus.class);
    target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.imgUserAvatar, "field 'imgUserAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.parent, "method 'onCallDetailClicked'");
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCallDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewCall, "method 'onCallClicked'");
    viewCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCallClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VideoCallViewHolder target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUserName = null;
    target.txtDate = null;
    target.txtCallType = null;
    target.imgUserAvatar = null;

    // Detaching both listeners drops their references to the holder.
    parentView.setOnClickListener(null);
    parentView = null;
    viewCallView.setOnClickListener(null);
    viewCallView = null;
  }
}

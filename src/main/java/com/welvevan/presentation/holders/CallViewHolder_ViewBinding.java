/*
 * ButterKnife binding for CallViewHolder. It assigns the four view fields and attaches click
 * listeners to the parent and call views that forward to the holder's two handlers. Those two
 * views are kept in fields so unbind can remove their listeners as well as clear the view fields.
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

public class CallViewHolder_ViewBinding implements Unbinder {
  private CallViewHolder target;

  /**
   * Parent view, kept so that unbind can detach its listener.
   */
  private View view7f0a0454;

  /**
   * Call view, kept so that unbind can detach its listener.
   */
  private View view7f0a0741;

  public CallViewHolder_ViewBinding(final CallViewHolder target, View source) {
    this.target = target;

    View view;
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtCallType = Utils.findRequiredViewAsType(source, R.id.txtCallType, "field 'txtCallType'", TextViewPlus.class);
    target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.imgUserAvatar, "field 'imgUserAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.parent, "method 'onCallDetailClicked'");
    view7f0a0454 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so fast repeat taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewCall, "method 'onCallClicked'");
    view7f0a0741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CallViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUserName = null;
    target.txtDate = null;
    target.txtCallType = null;
    target.imgUserAvatar = null;

    // Removing the listeners stops these views from referring to the holder through the anonymous
    // listener classes.
    view7f0a0454.setOnClickListener(null);
    view7f0a0454 = null;
    view7f0a0741.setOnClickListener(null);
    view7f0a0741 = null;
  }
}

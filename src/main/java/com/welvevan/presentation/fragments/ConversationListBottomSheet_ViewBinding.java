/*
 * Looks up the five option views of the conversation menu in whichever layout the sheet holds, and
 * clears them in unbind.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class ConversationListBottomSheet_ViewBinding implements Unbinder {
  private ConversationListBottomSheet target;

  /**
   * Searches the window's decor view, so setContentView must have run first.
   */
  public ConversationListBottomSheet_ViewBinding(ConversationListBottomSheet target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConversationListBottomSheet_ViewBinding(ConversationListBottomSheet target, View source) {
    this.target = target;

    // Every lookup is optional, because each of the three layouts contains only some of the
    // options; absent ones stay null and the sheet skips them when adding listeners.
    target.clearHistory = Utils.findOptionalViewAsType(source, R.id.bottom_sheet_clear_history, "field 'clearHistory'", TextView.class);
    target.deleteP2P = Utils.findOptionalViewAsType(source, R.id.bottom_sheet_delete_p2p, "field 'deleteP2P'", TextView.class);
    target.leaveGroup = Utils.findOptionalViewAsType(source, R.id.bottom_sheet_leave_group, "field 'leaveGroup'", TextView.class);
    target.leaveAndDeleteGroup = Utils.findOptionalViewAsType(source, R.id.bottom_sheet_leave_and_delete_group, "field 'leaveAndDeleteGroup'", TextView.class);
    target.deleteGroup = Utils.findOptionalViewAsType(source, R.id.bottom_sheet_delete_group, "field 'deleteGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationListBottomSheet target = this.target;
    // Throws on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearHistory = null;
    target.deleteP2P = null;
    target.leaveGroup = null;
    target.leaveAndDeleteGroup = null;
    target.deleteGroup = null;
  }
}

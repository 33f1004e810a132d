/*
 * Fills FileMoreBottomSheet's four TextView fields from the sheet's views, and unbind sets them
 * back to null. The one-argument constructor searches the window's decor view.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.welvevan.R;

public class FileMoreBottomSheet_ViewBinding implements Unbinder {
  private FileMoreBottomSheet target;

  @UiThread
  public FileMoreBottomSheet_ViewBinding(FileMoreBottomSheet target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileMoreBottomSheet_ViewBinding(FileMoreBottomSheet target, View source) {
    this.target = target;

    // Optional lookups leave a field null instead of throwing when an id is absent, which is why
    // addTextViewListener checks for null.
    target.reply = Utils.findOptionalViewAsType(source, R.id.bottom_sheet_reply, "field 'reply'", TextView.class);
    target.save = Utils.findOptionalViewAsType(source, R.id.bottom_sheet_save, "field 'save'", TextView.class);
    target.share = Utils.findOptionalViewAsType(source, R.id.bottom_sheet_share, "field 'share'", TextView.class);
    target.forward = Utils.findOptionalViewAsType(source, R.id.bottom_sheet_forward, "field 'forward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileMoreBottomSheet target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reply = null;
    target.save = null;
    target.share = null;
    target.forward = null;
  }
}

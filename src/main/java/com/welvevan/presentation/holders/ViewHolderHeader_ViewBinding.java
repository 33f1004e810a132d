/*
 * Fills ViewHolderHeader.linearLayout from the row view and clears it again on unbind. The lookup
 * is required, so a layout without ll_header_load_more fails when bound.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class ViewHolderHeader_ViewBinding implements Unbinder {
  private ViewHolderHeader target;

  public ViewHolderHeader_ViewBinding(ViewHolderHeader target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_header_load_more, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderHeader target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
  }
}

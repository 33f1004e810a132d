/*
 * Fills SavedCardHolder's four view fields from its item layout and sets them back to null on
 * unbind.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class SavedCardHolder_ViewBinding implements Unbinder {
  private SavedCardHolder target;

  public SavedCardHolder_ViewBinding(SavedCardHolder target, View source) {
    this.target = target;

    // All four views are required. A missing ID makes this constructor throw, so the holder never
    // has a null field after binding.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'txtCardNumber'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SavedCardHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.txtCardNumber = null;
    target.txtName = null;
    target.imgLogo = null;
  }
}

/*
 * Binds eleven views of FinikCarduserFragment's layout by resource ID into the fragment's fields
 * and attaches no click listeners, so unbind only has to clear fields. Construction requires every
 * ID to be present with the declared type, and unbind may run once; a second call throws.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class FinikCarduserFragment_ViewBinding implements Unbinder {
  private FinikCarduserFragment target;

  public FinikCarduserFragment_ViewBinding(FinikCarduserFragment target, View source) {
    this.target = target;

    target.titleFinChoose = Utils.findRequiredViewAsType(source, R.id.titleFinikChoose, "field 'titleFinChoose'", TextView.class);
    target.finikBack = Utils.findRequiredViewAsType(source, R.id.finikBack, "field 'finikBack'", ImageView.class);
    // The fields button1 to button6 are typed CheckBox. The layout must declare these IDs as
    // CheckBox or a subclass, or the cast fails during construction.
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", CheckBox.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", CheckBox.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", CheckBox.class);
    target.button4 = Utils.findRequiredViewAsType(source, R.id.button4, "field 'button4'", CheckBox.class);
    target.button5 = Utils.findRequiredViewAsType(source, R.id.button5, "field 'button5'", CheckBox.class);
    target.button6 = Utils.findRequiredViewAsType(source, R.id.button6, "field 'button6'", CheckBox.class);
    target.userBalance = Utils.findRequiredViewAsType(source, R.id.finik_balance, "field 'userBalance'", TextView.class);
    target.buttonConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'buttonConfirm'", Button.class);
    target.buttonOtherSum = Utils.findRequiredViewAsType(source, R.id.other_sum, "field 'buttonOtherSum'", Button.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind throw. The local copy is then used to
    // null every bound field.
    FinikCarduserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinChoose = null;
    target.finikBack = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.button6 = null;
    target.userBalance = null;
    target.buttonConfirm = null;
    target.buttonOtherSum = null;
  }
}

/*
 * Binds the five views of PullingDialogFragment's layout into its fields by id and clears them on
 * unbind. Every lookup is required: a missing or wrongly typed view fails at bind time with a
 * message naming the field.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

import me.relex.circleindicator.CircleIndicator;

public class PullingDialogFragment_ViewBinding implements Unbinder {
  private PullingDialogFragment target;

  public PullingDialogFragment_ViewBinding(PullingDialogFragment target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.cbxNotShow = Utils.findRequiredViewAsType(source, R.id.cbx_not_show, "field 'cbxNotShow'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PullingDialogFragment target = this.target;
    // Unbinding works only once, because target is set to null on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a layout that has been torn
    // down.
    target.parent = null;
    target.txtTitle = null;
    target.pager = null;
    target.indicator = null;
    target.cbxNotShow = null;
  }
}

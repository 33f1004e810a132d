/*
 * Looks up ten views of a FinikFragment's layout by id, casts each to its field's type and stores
 * it in that fragment. On unbind it nulls all ten, so the fragment stops holding views of a
 * destroyed layout. One instance serves a single bind–unbind pair.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class FinikFragment_ViewBinding implements Unbinder {
  private FinikFragment target;

  public FinikFragment_ViewBinding(FinikFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type, and the quoted field name goes into that error message. So every lookup here must
    // succeed before the fragment can use any of these fields.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", LinearLayout.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'shimmerLayout'", ShimmerLayout.class);
    target.titleFinik = Utils.findRequiredViewAsType(source, R.id.titleFinik, "field 'titleFinik'", TextView.class);
    target.rightScoreFinik = Utils.findRequiredViewAsType(source, R.id.rightScoreTextF, "field 'rightScoreFinik'", TextView.class);
    target.leftScoreFinik = Utils.findRequiredViewAsType(source, R.id.leftScoreTextF, "field 'leftScoreFinik'", TextView.class);
    target.textFinik1 = Utils.findRequiredViewAsType(source, R.id.FinikIntro1, "field 'textFinik1'", TextView.class);
    target.textFinik2 = Utils.findRequiredViewAsType(source, R.id.FinikIntro2, "field 'textFinik2'", TextView.class);
    target.buttonConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'buttonConfirm'", Button.class);
    target.buttonOther = Utils.findRequiredViewAsType(source, R.id.other_sum, "field 'buttonOther'", Button.class);
    target.finikHow = Utils.findRequiredViewAsType(source, R.id.buttonHDW, "field 'finikHow'", Button.class);
  }

  @Override
  public void unbind() {
    FinikFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check above and throws
    // IllegalStateException instead of running again.
    this.target = null;

    target.contentLayout = null;
    target.shimmerLayout = null;
    target.titleFinik = null;
    target.rightScoreFinik = null;
    target.leftScoreFinik = null;
    target.textFinik1 = null;
    target.textFinik2 = null;
    target.buttonConfirm = null;
    target.buttonOther = null;
    target.finikHow = null;
  }
}

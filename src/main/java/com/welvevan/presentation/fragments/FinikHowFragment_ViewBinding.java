/*
 * Binds a FinikHowFragment's back arrow, its description and the view at titleSadaqa by id, and
 * nulls them on unbind; a second unbind throws IllegalStateException.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class FinikHowFragment_ViewBinding implements Unbinder {
  private FinikHowFragment target;

  public FinikHowFragment_ViewBinding(FinikHowFragment target, View source) {
    this.target = target;

    target.finikSadaqa = Utils.findRequiredViewAsType(source, R.id.titleSadaqa, "field 'finikSadaqa'", TextView.class);
    target.finikBack = Utils.findRequiredViewAsType(source, R.id.finikBack2, "field 'finikBack'", ImageView.class);
    // The description is the view at titleFinik2, which onViewCreated fills with the HTML text and
    // gives a link movement method.
    target.finikHowDescription = Utils.findRequiredViewAsType(source, R.id.titleFinik2, "field 'finikHowDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    FinikHowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finikSadaqa = null;
    target.finikBack = null;
    target.finikHowDescription = null;
  }
}

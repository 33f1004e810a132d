/*
 * Assigns the page's image view and two text views by id under source, throwing
 * IllegalStateException if one is missing or has another type. unbind drops the page reference and
 * nulls the fields, and it throws if called twice.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class IntroPageFragment_ViewBinding implements Unbinder {
  private IntroPageFragment target;

  public IntroPageFragment_ViewBinding(IntroPageFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtText = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'txtText'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtTitle = null;
    target.txtText = null;
  }
}

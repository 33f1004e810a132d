/*
 * Points EnterOtpDialogFragment's three view fields at views found in the inflated layout and
 * sends img_close clicks to onCloseClicked. unbind reverses both steps.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.welvevan.R;

public class EnterOtpDialogFragment_ViewBinding implements Unbinder {
  private EnterOtpDialogFragment target;

  private View imgCloseView;

  @UiThread
  public EnterOtpDialogFragment_ViewBinding(EnterOtpDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type.
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pin_view, "field 'pinView'", PinView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClicked'");
    imgCloseView = view;
    // DebouncingOnClickListener ignores clicks that follow another one too closely, so a fast
    // double tap closes the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterOtpDialogFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinView = null;
    target.txtDescription = null;
    target.txtError = null;

    // Removing the click listener stops the view from keeping a reference to the fragment.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}

/*
 * Points EnterPinCodeDialogFragment's four view fields at views in the inflated layout and sends
 * img_close clicks to onCloseClicked. unbind nulls those fields and detaches the click listener.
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

public class EnterPinCodeDialogFragment_ViewBinding implements Unbinder {
  private EnterPinCodeDialogFragment target;

  private View imgCloseView;

  @UiThread
  public EnterPinCodeDialogFragment_ViewBinding(EnterPinCodeDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type. viewData and viewProgress are found as plain View with no cast.
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pin_view, "field 'pinView'", PinView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    target.viewData = Utils.findRequiredView(source, R.id.view_data, "field 'viewData'");
    target.viewProgress = Utils.findRequiredView(source, R.id.view_progress, "field 'viewProgress'");
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClicked'");
    imgCloseView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so
    // onCloseClicked does not run twice for a fast double tap.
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
    EnterPinCodeDialogFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinView = null;
    target.txtError = null;
    target.viewData = null;
    target.viewProgress = null;

    // Removing the listener lets the close button stop referring to the fragment.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}

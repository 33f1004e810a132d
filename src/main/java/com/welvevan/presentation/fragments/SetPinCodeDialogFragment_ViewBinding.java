package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.welvevan.R;

/**
 * Binds title, texts, PIN input, close icon and the progress and data containers of the set-PIN
 * dialog, with debounced clicks on understand and close.
 */
public class SetPinCodeDialogFragment_ViewBinding implements Unbinder {
  private SetPinCodeDialogFragment target;

  private View understandView;

  private View closeView;

  public SetPinCodeDialogFragment_ViewBinding(final SetPinCodeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.txtInvalid = Utils.findRequiredViewAsType(source, R.id.txt_invalid, "field 'txtInvalid'", TextView.class);
    // One lookup serves both the field and the click method, so the cast and the listener share
    // the same view.
    view = Utils.findRequiredView(source, R.id.txt_understand, "field 'txtUnderstand' and method 'onUnderstandClicked'");
    target.txtUnderstand = Utils.castView(view, R.id.txt_understand, "field 'txtUnderstand'", TextView.class);
    understandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnderstandClicked();
      }
    });
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pin_view, "field 'pinView'", PinView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onCloseClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    closeView = view;
    // Debouncing keeps a quick double tap from calling dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    target.viewData = Utils.findRequiredView(source, R.id.view_data, "field 'viewData'");
    target.viewProgress = Utils.findRequiredView(source, R.id.view_progress, "field 'viewProgress'");
  }

  @Override
  public void unbind() {
    SetPinCodeDialogFragment target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtTitle = null;
    target.txtDescription = null;
    target.txtInvalid = null;
    target.txtUnderstand = null;
    target.pinView = null;
    target.imgClose = null;
    target.viewData = null;
    target.viewProgress = null;

    // Listeners are removed so the cleared views stop holding the fragment.
    understandView.setOnClickListener(null);
    understandView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

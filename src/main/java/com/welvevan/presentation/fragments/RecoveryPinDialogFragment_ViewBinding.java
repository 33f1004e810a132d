package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

/**
 * Binds the dialog's description text and the continue and cancel click targets to the fragment;
 * holds the clicked views so unbind can detach their listeners.
 */
public class RecoveryPinDialogFragment_ViewBinding implements Unbinder {
  private RecoveryPinDialogFragment target;

  private View continueView;

  private View cancelView;

  public RecoveryPinDialogFragment_ViewBinding(final RecoveryPinDialogFragment target, View source) {
    this.target = target;

    View view;
    // Lookup is required: a layout without this id fails here at bind time instead of later with a
    // null field.
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_continue, "method 'onContinueClicked'");
    continueView = view;
    // The debouncing listener drops a second tap that lands right after the first, so continue
    // cannot fire twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryPinDialogFragment target = this.target;
    // Unbinding twice is a state error, so the second call throws and never silently passes.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtDescription = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it after unbind.
    continueView.setOnClickListener(null);
    continueView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

/*
 * Connects CashoutFinishedDialogFragment to its layout. Three view fields are looked up, the done
 * text is also made clickable and routed to onDoneClicked, and the save checkbox reports each
 * change to chbSavedCheckedChanged. The two listener views are kept so unbind can detach them
 * after clearing the fields.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class CashoutFinishedDialogFragment_ViewBinding implements Unbinder {
  private CashoutFinishedDialogFragment target;

  private View txtDoneView;
  private View chbSavedView;

  public CashoutFinishedDialogFragment_ViewBinding(final CashoutFinishedDialogFragment target, View source) {
    this.target = target;

    View view;
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    // One lookup serves both the txtDone field and its click handler; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.txt_done, "field 'txtDone' and method 'onDoneClicked'");
    target.txtDone = Utils.castView(view, R.id.txt_done, "field 'txtDone'", TextView.class);
    txtDoneView = view;
    // Debounced so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneClicked();
      }
    });
    target.inputSaved = Utils.findRequiredViewAsType(source, R.id.input_saved, "field 'inputSaved'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chb_saved, "method 'chbSavedCheckedChanged'");
    chbSavedView = view;
    ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.chbSavedCheckedChanged(isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashoutFinishedDialogFragment target = this.target;
    // Clearing target here makes a second unbind throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescription = null;
    target.txtDone = null;
    target.inputSaved = null;

    txtDoneView.setOnClickListener(null);
    txtDoneView = null;
    ((CompoundButton) chbSavedView).setOnCheckedChangeListener(null);
    chbSavedView = null;
  }
}

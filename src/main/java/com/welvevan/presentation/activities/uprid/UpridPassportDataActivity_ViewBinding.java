/*
 * Binds UpridPassportDataActivity's view fields and click handlers to views in its layout, and
 * removes them again. The constructor looks up each id with the required-view helpers and assigns
 * the activity fields. It then attaches debouncing click listeners that call onIssueDateClicked,
 * onBirthDateClicked and onPassClicked. unbind undoes all of it and may be called only once.
 */
package com.welvevan.presentation.activities.uprid;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;
import com.welvevan.presentation.components.form.InputFormView;
import com.welvevan.presentation.components.form.MaskedInputFormView;

public class UpridPassportDataActivity_ViewBinding implements Unbinder {
  private UpridPassportDataActivity target;

  private View issueDateView;

  private View birthDateView;

  private View passButtonView;

  public UpridPassportDataActivity_ViewBinding(UpridPassportDataActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public UpridPassportDataActivity_ViewBinding(final UpridPassportDataActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view helpers throw if an id is missing from the layout or the view has the
    // wrong type.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.inputSeriesAndNumber = Utils.findRequiredViewAsType(source, R.id.input_series_and_number, "field 'inputSeriesAndNumber'", MaskedInputFormView.class);
    view = Utils.findRequiredView(source, R.id.input_issue_date, "field 'inputIssueDate' and method 'onIssueDateClicked'");
    target.inputIssueDate = Utils.castView(view, R.id.input_issue_date, "field 'inputIssueDate'", InputFormView.class);
    // Each clickable view is kept in a field so unbind can detach its listener later.
    issueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIssueDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_birth_date, "field 'inputBirthDate' and method 'onBirthDateClicked'");
    target.inputBirthDate = Utils.castView(view, R.id.input_birth_date, "field 'inputBirthDate'", InputFormView.class);
    birthDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBirthDateClicked();
      }
    });
    target.inputDepartmentCode = Utils.findRequiredViewAsType(source, R.id.input_department_code, "field 'inputDepartmentCode'", MaskedInputFormView.class);
    target.inputIssuedBy = Utils.findRequiredViewAsType(source, R.id.input_issued_by, "field 'inputIssuedBy'", InputFormView.class);
    // The submit button has no field on the activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onPassClicked'");
    passButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPassClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpridPassportDataActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field and listener so the activity and the views stop referencing each
    // other after unbinding.
    target.parent = null;
    target.inputSeriesAndNumber = null;
    target.inputIssueDate = null;
    target.inputBirthDate = null;
    target.inputDepartmentCode = null;
    target.inputIssuedBy = null;

    issueDateView.setOnClickListener(null);
    issueDateView = null;
    birthDateView.setOnClickListener(null);
    birthDateView = null;
    passButtonView.setOnClickListener(null);
    passButtonView = null;
  }
}

/*
 * Collects passport details in a form and hands them to PassportDataPresenter. onViewReady reads
 * the PersonalInfo passed through newIntent, enables the up arrow and pre-fills the
 * series-and-number field. The two date fields open pickers that write dd.MM.yyyy text back into
 * them. The submit button validates each input child of the parent layout, copies the field values
 * onto that same PersonalInfo object and calls presenter.sendPassportData. The presenter answers
 * through the PassportDataView methods: progress, error toast or the sent dialog.
 */
package com.welvevan.presentation.activities.uprid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.PersonalInfo;
import com.welvevan.di.modules.UpridPassportDataModule;
import com.welvevan.presentation.activities.BaseActivity;
import com.welvevan.presentation.components.form.InputFormView;
import com.welvevan.presentation.components.form.MaskedInputFormView;
import com.welvevan.presentation.fragments.UpridSentDialogFragment;
import com.welvevan.presentation.presenters.PassportDataPresenter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import views.PassportDataView;

public class UpridPassportDataActivity extends BaseActivity implements PassportDataView {

    /**
     * Key under which newIntent stores the PersonalInfo and onViewReady reads it back, so both
     * sides must use this one constant.
     */
    private static final String EXTRA_DATA = "EXTRA_DATA";

    /**
     * Package-private rather than private so the members injector can assign it directly; in the
     * shown code nothing else assigns it.
     */
    PassportDataPresenter presenter;

    /**
     * Container whose direct children onPassClicked scans for validation; only inputs that are
     * immediate children of this layout are validated.
     */
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.input_series_and_number)
    MaskedInputFormView inputSeriesAndNumber;
    @BindView(R.id.input_issue_date)
    InputFormView inputIssueDate;
    @BindView(R.id.input_birth_date)
    InputFormView inputBirthDate;
    @BindView(R.id.input_department_code)
    MaskedInputFormView inputDepartmentCode;
    @BindView(R.id.input_issued_by)
    InputFormView inputIssuedBy;

    /**
     * Read from the launching Intent in onViewReady and then changed in place by sendPassportData,
     * so the presenter receives that same instance.
     */
    private PersonalInfo passportData;

    /**
     * Only the series-and-number field is pre-filled; a null or empty number leaves the field as
     * the layout sets it.
     */
    private void initData() {
        if (!TextUtils.isEmpty(passportData.getPassportNumber())) {
            inputSeriesAndNumber.setText(passportData.getPassportNumber());
        }
    }

    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Builds the launch Intent; onViewReady reads the PersonalInfo back under EXTRA_DATA.
     */
    public static Intent newIntent(Context context, PersonalInfo passport) {
        Intent intent = new Intent(context, UpridPassportDataActivity.class);
        intent.putExtra(EXTRA_DATA, passport);
        return intent;
    }

    /**
     * The two masked fields are read differently: the number with getRawText, the department code
     * with getText. Issued-by is trimmed, and the dates are stored as the dd.MM.yyyy text the
     * pickers wrote.
     */
    private void sendPassportData() {
        passportData.setBirthDate(inputBirthDate.getText().toString());
        passportData.setPassportNumber(inputSeriesAndNumber.getRawText());
        passportData.setPassportIssueDate(inputIssueDate.getText().toString());
        passportData.setDepartmentCode(inputDepartmentCode.getText().toString());
        passportData.setPassportIssuedBy(inputIssuedBy.getText().toString().trim());
        presenter.sendPassportData(passportData);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_uprid_passport_data;
    }

    @Override
    public void showProgress() {
        showDialog(getString(R.string.loading));
    }

    @Override
    public void hideProgress() {
        hideDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-out animation after the base handling; the toolbar up arrow also comes
        // through here.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @OnClick(R.id.input_birth_date)
    void onBirthDateClicked() {
        // The picker opens 18 years before today, and setMaxDate blocks anything later than 12
        // years ago, so the latest selectable birth date is exactly 12 years back.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -18);
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.YEAR, -12);
        // The picker's month is zero-based, hence the +1: day 5, month index 2, year 1990 is
        // written as 05.03.1990.
        DatePickerDialog datePicker = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> inputBirthDate.setText(String.format("%02d.%02d.%d", dayOfMonth, (monthOfYear + 1), year)),
                calendar
        );
        datePicker.setMaxDate(maxCalendar);
        datePicker.show(getSupportFragmentManager(), null);
    }

    @OnClick(R.id.input_issue_date)
    void onIssueDateClicked() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePicker = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> inputIssueDate.setText(String.format("%02d.%02d.%d", dayOfMonth, (monthOfYear + 1), year)),
                calendar
        );
        // The same Calendar is both the initial selection and the upper limit, so an issue date
        // after today cannot be picked.
        datePicker.setMaxDate(calendar);

        datePicker.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initToolbar arrives as android.R.id.home and is routed through
        // onBackPressed so it gets the same exit animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_pass)
    void onPassClicked() {
        // The loop does not stop at the first failure, so validate runs on every input child; one
        // failure is enough to block sending.
        boolean valid = true;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);

            if (view instanceof InputFormView) {
                InputFormView inputFormView = (InputFormView) view;
                if (!inputFormView.validate()) {
                    valid = false;
                }
            }

            if (view instanceof MaskedInputFormView) {
                MaskedInputFormView maskedInputFormView = (MaskedInputFormView) view;
                if (!maskedInputFormView.validate()) {
                    valid = false;
                }
            }
        }

        if (valid) {
            sendPassportData();
        } else {
            Toast.makeText(this, R.string.check_data, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Must run before initData, which reads passportData.
        passportData = intent.getParcelableExtra(EXTRA_DATA);
        initToolbar();
        initData();
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // Injection goes through a subcomponent built with a module bound to this activity; this
        // is what fills presenter.
        TypiApplication.get(this).getDataComponent()
                .plus(new UpridPassportDataModule(this))
                .inject(this);
    }

    @Override
    public void showErrorMessage(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void upridSent() {
        // Shows the confirmation dialog created with false; the activity itself is not finished
        // here.
        UpridSentDialogFragment
                .newInstance(false)
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public PassportDataPresenter getPresenter() {
        return presenter;
    }
}

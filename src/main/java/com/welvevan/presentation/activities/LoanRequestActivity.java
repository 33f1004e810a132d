/*
 * A loan calculator screen. The user picks one amount and one term from two radio tables, and each
 * change sends both to the injected presenter, which reports the result back through
 * showCalculation. Ticking the agreement checkbox enables the apply button, which sends the same
 * choice as a loan request. onViewReady wires the listeners, preselects 100 000 for 6 months, and
 * opens a sport question whose answer leads to a preliminary-calculation notice. Progress, errors
 * and the request outcome come back through the LoanView callbacks, and confirming the outcome
 * dialog finishes the activity.
 */
package com.welvevan.presentation.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.LoanPayment;
import com.welvevan.data.models.Loan;
import com.welvevan.di.modules.LoanRequestModule;
import com.welvevan.presentation.components.RadioTableLayout;
import com.welvevan.presentation.components.OneClickListener;
import com.welvevan.presentation.presenters.LoanCalculatorPresenter;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.LoanStatusFormatter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import views.LoanView;

public class LoanRequestActivity extends BaseActivity implements LoanView {
    @BindView(R.id.rg_amount)
    RadioTableLayout rgAmount;
    @BindView(R.id.rg_maturity)
    RadioTableLayout rgMaturity;
    @BindView(R.id.rb_amount_100)
    RadioButton rbAmount100;
    @BindView(R.id.rb_maturity_6)
    RadioButton rbMaturity6;
    @BindView(R.id.txt_rate)
    TextView txtRate;
    @BindView(R.id.txt_monthly_payment)
    TextView txtMonthlyPayment;
    @BindView(R.id.txt_overpayment)
    TextView txtOverpayment;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.chb_agreement)
    CheckBox chbAgreement;
    @Inject
    LoanCalculatorPresenter presenter;

    /**
     * Sends a calculation only when both getters return a known value. If either group has no
     * match, the getter returns 0, nothing is sent, and the figures shown stay as they were.
     */
    private void calculate() {
        int amount = getSelectedAmount();
        int months = getSelectedMaturity();
        if (amount > 0 && months > 0) {
            presenter.calculate(amount, months);
        }
    }

    /**
     * Maps the checked button's id to a fixed amount. For example, rb_amount_400 gives 400_000. An
     * id that matches no case, including the one returned when nothing is checked, leaves the
     * result at 0.
     */
    private int getSelectedAmount() {
        int amount = 0;
        switch (rgAmount.getCheckedRadioButtonId()) {
            case R.id.rb_amount_100:
                amount = 100_000;
                break;
            case R.id.rb_amount_200:
                amount = 200_000;
                break;
            case R.id.rb_amount_400:
                amount = 400_000;
                break;
            case R.id.rb_amount_800:
                amount = 800_000;
                break;
            case R.id.rb_amount_1mln:
                amount = 1_000_000;
                break;
            case R.id.rb_amount_2mln:
                amount = 2_000_000;
                break;
        }
        return amount;
    }

    /**
     * Same mapping for the term in months. For example, rb_maturity_10 gives 10. Any unmatched id
     * gives 0, which makes calculate and requestLoan do nothing.
     */
    private int getSelectedMaturity() {
        int months = 0;
        switch (rgMaturity.getCheckedRadioButtonId()) {
            case R.id.rb_maturity_6:
                months = 6;
                break;
            case R.id.rb_maturity_8:
                months = 8;
                break;
            case R.id.rb_maturity_10:
                months = 10;
                break;
            case R.id.rb_maturity_12:
                months = 12;
                break;
        }
        return months;
    }

    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Uses the same guard as calculate. With an unmatched amount or term, pressing apply sends
     * nothing and shows no message.
     */
    private void requestLoan() {
        int amount = getSelectedAmount();
        int months = getSelectedMaturity();
        if (amount > 0 && months > 0) {
            presenter.requestLoan(amount, months);
        }
    }

    /**
     * The dialog can't be cancelled, so the user has to press OK; OK only dismisses it and leaves
     * the calculator in place.
     */
    private void showPreliminaryDialog() {
        new AlertDialog.Builder(this, R.style.AppThemeAlertDialog)
                .setMessage(R.string.preliminary_calculation)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss())
                .setCancelable(false)
                .show();
    }

    /**
     * Offers five fixed answers. Any choice dismisses the list and opens the preliminary notice.
     * The chosen index is not stored or sent anywhere.
     */
    private void showSportDialog() {
        List<String> values = Arrays.asList(
                "Люблю спорт, профессионально занимаюсь",
                "Люблю спорт, но занимаюсь им нечасто",
                "Нейтральное отношение к спорту",
                "Не люблю спорт",
                "Спорт люблю, но не занимаюсь им"
        );
        // This ArrayAdapter constructor needs list_item_loan_sport to have a TextView as its root,
        // because it binds each string into that view.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item_loan_sport, values);
        new AlertDialog.Builder(this, R.style.AppThemeAlertDialog)
                .setTitle("Ваше отношение к спорту?")
                .setAdapter(adapter, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    showPreliminaryDialog();
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void hideProgress() {
        hideDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onViewReady(Bundle instanceState, Intent intent) {
        super.onViewReady(instanceState, intent);
        initToolbar();
        // Both groups call calculate, which reads both selections itself, so it doesn't matter
        // which group changed.
        rgAmount.setOnCheckedChangeListener((radioGroup, i) -> calculate());
        rgMaturity.setOnCheckedChangeListener((radioGroup, i) -> calculate());

        rgAmount.setChecked(rbAmount100);
        rgMaturity.setChecked(rbMaturity6);
        // Apply is usable only while the agreement is ticked; the state before the first toggle
        // comes from the layout.
        chbAgreement.setOnCheckedChangeListener((compoundButton, checked) -> btnApply.setEnabled(checked));
        btnApply.setOnClickListener(new OneClickListener() {
            @Override
            public void onOneClick(View view) {
                requestLoan();
            }
        });

        // Opened after all wiring is done, so the calculator is ready underneath when the dialog
        // closes.
        showSportDialog();
    }

    @Override
    protected void resolveDependencies() {
        // Injects the presenter through a subcomponent built with LoanRequestModule for this
        // activity; the presenter field stays null until this has run.
        TypiApplication.get(this)
                .getDataComponent()
                .plus(new LoanRequestModule(this))
                .inject(this);
    }

    @Override
    public void showCalculation(LoanPayment payment) {
        // A null payment resets all three figures to the ellipsis placeholder. Otherwise the rate
        // is rounded to whole percent: 18.4 becomes "18% " followed by the per_annum text, and
        // "%%" prints a literal percent sign.
        if (payment != null) {
            txtRate.setText(String.format("%.0f%% %s", payment.getRate(), getString(R.string.per_annum)));
            txtMonthlyPayment.setText(CurrencyFormatter.formatCurrency(payment.getMonthlyPayment(), getString(R.string.tenge)));
            txtOverpayment.setText(CurrencyFormatter.formatCurrency(payment.getOverpayment(), getString(R.string.tenge)));
        } else {
            txtRate.setText(getString(R.string.ellipsis));
            txtMonthlyPayment.setText(getString(R.string.ellipsis));
            txtOverpayment.setText(getString(R.string.ellipsis));
        }
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoanRequestedDialog(String status, Loan loan) {
        // The message comes from the status and loan. The only button finishes the activity and
        // the dialog can't be cancelled, so the screen always closes after a request result.
        CharSequence message = LoanStatusFormatter.formatLoanStatus(this, status, loan);
        new AlertDialog.Builder(this, R.style.AppThemeAlertDialog)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                .setCancelable(false)
                .show();
    }

    @Override
    public void showProgress() {
        showDialog(getString(R.string.loading));
    }

    @Override
    public LoanCalculatorPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_loan_request;
    }
}

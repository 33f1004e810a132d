/*
 * Binds nine views of the loan request layout by id into LoanRequestActivity's fields and clears
 * them again in unbind. No listeners are attached here; the activity sets its own in onViewReady.
 * Binding through the decor view needs the content layout set first.
 */
package com.welvevan.presentation.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;
import com.welvevan.presentation.components.RadioTableLayout;

public class LoanRequestActivity_ViewBinding implements Unbinder {
    private LoanRequestActivity target;

    public LoanRequestActivity_ViewBinding(LoanRequestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoanRequestActivity_ViewBinding(LoanRequestActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong class. Both groups must be
        // RadioTableLayout because the activity reads checked ids and sets checked buttons on
        // them.
        target.rgAmount = Utils.findRequiredViewAsType(source, R.id.rg_amount, "field 'rgAmount'", RadioTableLayout.class);
        target.rgMaturity = Utils.findRequiredViewAsType(source, R.id.rg_maturity, "field 'rgMaturity'", RadioTableLayout.class);
        target.rbAmount100 = Utils.findRequiredViewAsType(source, R.id.rb_amount_100, "field 'rbAmount100'", RadioButton.class);
        target.rbMaturity6 = Utils.findRequiredViewAsType(source, R.id.rb_maturity_6, "field 'rbMaturity6'", RadioButton.class);
        target.txtRate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txtRate'", TextView.class);
        target.txtMonthlyPayment = Utils.findRequiredViewAsType(source, R.id.txt_monthly_payment, "field 'txtMonthlyPayment'", TextView.class);
        target.txtOverpayment = Utils.findRequiredViewAsType(source, R.id.txt_overpayment, "field 'txtOverpayment'", TextView.class);
        target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", Button.class);
        target.chbAgreement = Utils.findRequiredViewAsType(source, R.id.chb_agreement, "field 'chbAgreement'", CheckBox.class);
    }

    @Override
    public void unbind() {
        LoanRequestActivity target = this.target;
        // The guard makes a second unbind fail loudly instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any activity code that still touches these fields, such as a late presenter
        // callback into showCalculation, would hit a NullPointerException.
        target.rgAmount = null;
        target.rgMaturity = null;
        target.rbAmount100 = null;
        target.rbMaturity6 = null;
        target.txtRate = null;
        target.txtMonthlyPayment = null;
        target.txtOverpayment = null;
        target.btnApply = null;
        target.chbAgreement = null;
    }
}

package com.welvevan.utils;

import android.content.Context;

import com.welvevan.R;
import com.welvevan.data.models.Loan;

/**
 * Text of the dialog shown once a loan request has been sent.
 */
public final class LoanStatusFormatter {

    private LoanStatusFormatter() {
    }

    public static CharSequence formatLoanStatus(Context context, String userId, Loan loan) {
        if (loan == null) {
            return context.getString(R.string.loan_requested);
        }
        return context.getString(R.string.loan_requested_format,
                CurrencyFormatter.formatCurrency(loan.getAmount(), context.getString(R.string.tenge)),
                loan.getMaturity(),
                CurrencyFormatter.formatCurrency(loan.getMonthlyPayment(), context.getString(R.string.tenge)));
    }
}

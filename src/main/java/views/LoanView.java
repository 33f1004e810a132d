/*
 * Contract for a loan screen: it shows the calculation, errors, a requested-loan dialog and
 * progress.
 */
package views;

import com.welvevan.data.models.Loan;
import com.welvevan.data.models.LoanPayment;

public interface LoanView extends BaseView {
    void showCalculation(LoanPayment loanPayment);

    void showErrorMessage(String message);

    void showLoanRequestedDialog(String period, Loan loan);

    void hideProgress();

    void showProgress();
}

/*
 * Backs a loan calculator: calculate clears the shown result and asks for a fresh payment
 * calculation, keeping only the newest reply, and requestLoan submits a Loan carrying the
 * calculation held for the current terms, fetching one first if none is held. The two paths share
 * loanCalculation, set only through showCalculation, and latestCalculation, which marks the newest
 * calculation observer. A finished request hides progress and opens a dialog with the user id and
 * the provider's loan data; a failed one hides progress and shows an error.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import errors.ApiException;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.data.models.Loan;
import com.welvevan.data.models.LoanPayment;
import com.welvevan.domain.pulling.LoanCalculateInteractor;
import com.welvevan.domain.pulling.RequestLoanInteractor;
import com.welvevan.utils.ErrorMessages;
import com.welvevan.utils.Logger;

import io.reactivex.Single;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import views.LoanView;

public class LoanCalculatorPresenter extends BasePresenter<LoanView> {

    private static final String TAG = "l3";

    private final LoanCalculateInteractor loanCalculateInteractor;
    private final RequestLoanInteractor requestLoanInteractor;

    private final AppSession client;

    private final Context context;

    /**
     * Calculation currently on screen; null before the first reply and while a new one is pending,
     * which makes requestLoan compute its own.
     */
    private LoanPayment loanCalculation;

    /**
     * Identity marker for the newest calculation; replies from any older observer compare unequal
     * and are ignored.
     */
    private CalculateSubscriber latestCalculation;

    public LoanCalculatorPresenter(LoanView view,
                                   Context context,
                                   AppSession client,
                                   LoanCalculateInteractor loanCalculateInteractor,
                                   RequestLoanInteractor requestLoanInteractor) {
        super(view);
        this.context = context;
        this.client = client;
        this.loanCalculateInteractor = loanCalculateInteractor;
        this.requestLoanInteractor = requestLoanInteractor;
    }

    public void calculate(int payment, int repayment) {
        // Clearing first keeps requestLoan from pairing new terms with the previous result, and
        // the view shows an empty calculation while waiting.
        showCalculation(null);
        latestCalculation = new CalculateSubscriber();
        subscribe(
                loanCalculateInteractor.executeSingle(new LoanCalculateInteractor.AmountMaturityRequest(payment, repayment)),
                latestCalculation
        );
    }

    /**
     * The loan carries the calculation shown for its terms; while that one is still on its way
     * (the terms were just changed), it is asked for here.
     */
    public void requestLoan(int amount, int maturity) {
        view.showProgress();
        // Example: the terms change to 2000 over 12 and the user taps request before the reply;
        // loanCalculation is null, so a fresh calculation for 2000 and 12 is fetched and fed into
        // the Loan.
        Single<LoanPayment> payment = loanCalculation != null ? Single.just(loanCalculation)
                : loanCalculateInteractor.executeSingle(new LoanCalculateInteractor.AmountMaturityRequest(amount, maturity));
        subscribe(
                payment.flatMapCompletable(shown -> requestLoanInteractor.executeCompletable(new Loan(amount, maturity, shown))),
                new RequestLoanSubscriber()
        );
    }

    private void showCalculation(LoanPayment loanPayment) {
        loanCalculation = loanPayment;
        view.showCalculation(loanPayment);
    }

    private void showLoanRequestedDialog() {
        view.showLoanRequestedDialog(client.getUserId(), client.getProvider().getLoanData());
    }

    class CalculateSubscriber extends DisposableSingleObserver<LoanPayment> {

        private final String PREFIX = CalculateSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(LoanPayment loanPayment) {
            // Example: calculate(1000, 6) then calculate(2000, 12); if the first reply lands after
            // the second call, this observer is no longer latestCalculation and its numbers are
            // dropped.
            if (this != latestCalculation) {
                return;
            }
            showCalculation(loanPayment);
        }

        @Override
        public void onError(Throwable e) {
            // Only logged: the screen keeps the cleared calculation and loanCalculation stays
            // null.
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

    class RequestLoanSubscriber extends DisposableCompletableObserver {

        private final String PREFIX = RequestLoanSubscriber.class.getSimpleName();

        @Override
        public void onComplete() {
            view.hideProgress();
            showLoanRequestedDialog();
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            view.hideProgress();
            // An ApiException gets its mapped server message; any other failure, such as a network
            // error, gets the generic no-internet text.
            if (e instanceof ApiException) {
                view.showErrorMessage(ErrorMessages.getErrorMessage((ApiException) e));
            } else {
                view.showErrorMessage(context.getString(R.string.internet_is_not_available));
            }
        }
    }

}

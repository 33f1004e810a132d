/*
 * Approves a pending cashout. It sends the current session token to the payment repository, along
 * with the card number and transaction id taken from an earlier OtpTransaction and the one-time
 * code the user entered. Callers build ApproveCashoutParams and subscribe to executeCompletable,
 * because execute always throws.
 */
package com.welvevan.domain.processing;

import com.welvevan.TypiSession;
import com.welvevan.data.models.OtpTransaction;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class ApproveCashout extends UseCase<Void, ApproveCashout.ApproveCashoutParams> {
    private final TypiSession venusSession;
    private final PaymentRepository processingRepository;

    public ApproveCashout(TypiSession venusSession,
                          PaymentRepository processingRepository) {
        this.venusSession = venusSession;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<Void> execute(ApproveCashoutParams cashoutParams) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(ApproveCashoutParams cashoutParams) {
        // The token is read when executeCompletable is called, not when the Completable is
        // subscribed, so a session restarted between those two moments is not picked up.
        return processingRepository.approveCashout(venusSession.getToken(),
                cashoutParams.cardNumber,
                cashoutParams.otpCode,
                cashoutParams.transactionId);
    }

    public static class ApproveCashoutParams {
        String cardNumber;
        String otpCode;
        int transactionId;

        /**
         * Card number and transaction id come from the OtpTransaction that Cashout returns, and
         * the code is supplied separately.
         */
        public ApproveCashoutParams(OtpTransaction transactionViewModel, String otpCode) {
            this.cardNumber = transactionViewModel.getCardNumber();
            this.otpCode = otpCode;
            this.transactionId = transactionViewModel.getTransactionId();
        }
    }
}

/*
 * Starts a cashout from a card by sending the card number, amount, commission and a text with the
 * session token. It returns the OtpTransaction that ApproveCashout later needs, together with the
 * user's code, to approve the cashout. Only executeSingle works.
 */
package com.welvevan.domain.processing;

import com.welvevan.TypiSession;
import com.welvevan.data.models.OtpTransaction;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class Cashout extends UseCase<OtpTransaction, Cashout.CashoutParams> {
    private final TypiSession venusSession;
    private final PaymentRepository processingRepository;

    public Cashout(TypiSession venusSession,
                   PaymentRepository processingRepository) {
        this.venusSession = venusSession;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<OtpTransaction> execute(CashoutParams cashoutParams) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<OtpTransaction> executeSingle(CashoutParams cashoutParams) {
        // Amount and commission are passed as separate floats, and nothing here adds them or
        // checks their sign. For amount 100 and commission 1.5, the repository receives 100.0 and
        // 1.5 as given.
        return processingRepository.cashout(venusSession.getToken(),
                cashoutParams.cardNumber,
                cashoutParams.amount,
                cashoutParams.commission,
                cashoutParams.text);
    }

    public static class CashoutParams {
        String cardNumber;
        float amount;
        float commission;
        String text;

        public CashoutParams(String cardNumber, float amount, float commission, String text) {
            this.cardNumber = cardNumber;
            this.amount = amount;
            this.commission = commission;
            this.text = text;
        }
    }
}

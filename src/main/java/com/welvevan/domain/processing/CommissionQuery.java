/*
 * Asks the payment repository what commission applies to moving a given amount to a card,
 * returning a CommissionInfo. The same card number and amount can then be passed, with that
 * commission, into CashoutParams.
 */
package com.welvevan.domain.processing;

import com.welvevan.TypiSession;
import com.welvevan.data.network.responses.CommissionInfo;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class CommissionQuery extends UseCase<CommissionInfo, CommissionQuery.CommissionParams> {
    private final TypiSession venusSession;
    private final PaymentRepository processingRepository;

    public CommissionQuery(TypiSession venusSession,
                           PaymentRepository processingRepository) {
        this.venusSession = venusSession;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<CommissionInfo> execute(CommissionParams commissionParams) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<CommissionInfo> executeSingle(CommissionParams commissionParams) {
        // The token is read when executeSingle is called, not at subscription. A zero or negative
        // amount is forwarded as given because nothing here checks it.
        return processingRepository.getCommission(venusSession.getToken(),
                commissionParams.cardNumber,
                commissionParams.amount);
    }

    public static class CommissionParams {
        String cardNumber;
        float amount;

        public CommissionParams(String cardNumber, float amount) {
            this.cardNumber = cardNumber;
            this.amount = amount;
        }
    }
}

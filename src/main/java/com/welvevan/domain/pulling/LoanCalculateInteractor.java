package com.welvevan.domain.pulling;

import com.welvevan.data.models.LoanPayment;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Asks the pulling service for the monthly payment of a loan of the given amount and maturity.
 */
public class LoanCalculateInteractor extends UseCase<LoanPayment, LoanCalculateInteractor.AmountMaturityRequest> {
    private final GamePromoRepository pullingRepository;

    public LoanCalculateInteractor(GamePromoRepository pullingRepository) {
        this.pullingRepository = pullingRepository;
    }

    @Override
    public Observable<LoanPayment> execute(AmountMaturityRequest request) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<LoanPayment> executeSingle(AmountMaturityRequest request) {
        return pullingRepository.loanCalculate(request.amount, request.maturity);
    }

    public static class AmountMaturityRequest {
        final int amount;
        final int maturity;

        public AmountMaturityRequest(int amount, int maturity) {
            this.amount = amount;
            this.maturity = maturity;
        }
    }
}

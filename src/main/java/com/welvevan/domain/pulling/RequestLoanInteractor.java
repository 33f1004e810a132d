package com.welvevan.domain.pulling;

import com.welvevan.AppSession;
import com.welvevan.data.models.Loan;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Sends a loan request; once the server accepts it the loan is kept in the user's settings, where
 * the finance screen and the loan screen read it back.
 */
public class RequestLoanInteractor extends UseCase<Void, Loan> {
    private final AppSession client;
    private final GamePromoRepository pullingRepository;

    public RequestLoanInteractor(AppSession client, GamePromoRepository pullingRepository) {
        this.client = client;
        this.pullingRepository = pullingRepository;
    }

    @Override
    public Observable<Void> execute(Loan loan) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(Loan loan) {
        return pullingRepository.requestLoan(loan.getAmount(), loan.getMaturity())
                .doOnComplete(() -> client.getProvider().setLoanData(loan));
    }
}

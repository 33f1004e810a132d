/*
 * Approves a cashout described by a ThreeDsV2Data object, such as the one MasterCashout returns,
 * by passing it with the session token to the repository's approveMasterCashoutV2 call. Only
 * executeCompletable works, and execute throws.
 */
package com.welvevan.domain.processing;

import com.welvevan.TypiSession;
import com.welvevan.data.models.ThreeDsV2Data;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class ApproveMasterCashout extends UseCase<Void, ThreeDsV2Data> {
    private final TypiSession venusSession;
    private final PaymentRepository processingRepository;

    public ApproveMasterCashout(TypiSession venusSession,
                                PaymentRepository processingRepository) {
        this.venusSession = venusSession;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<Void> execute(ThreeDsV2Data transaction) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(ThreeDsV2Data transaction) {
        // The whole ThreeDsV2Data is forwarded unchanged, and the token is read when this method
        // runs, not at subscription.
        return processingRepository.approveMasterCashoutV2(venusSession.getToken(), transaction);
    }
}

/*
 * Approves a donation with a one-time code. Params holds the code and a transaction id, and
 * executeCompletable sends them with the session token to the repository's donateApprove. Only the
 * Completable path works; execute throws.
 */
package com.welvevan.domain.finik;

import com.welvevan.TypiSession;
import com.welvevan.data.models.TransactionInfo;
import com.welvevan.data.repositories.FinikRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class DonateApproveUseCase extends UseCase<Void, DonateApproveUseCase.Params> {

    private final TypiSession venusSession;
    public final FinikRepository finikRepository;


    public DonateApproveUseCase(TypiSession venusSession, FinikRepository finikRepository) {
        this.venusSession = venusSession;
        this.finikRepository = finikRepository;
    }

    @Override
    public Observable<Void> execute(Params params) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(Params params) {
        // The token is read from the session when executeCompletable is called, not when Params is
        // built, and donateApprove is invoked right away rather than deferred.
        return finikRepository.donateApprove(venusSession.getToken(), params.otpCode, params.transactionId);
    }

    public static class Params {
        int transactionId;
        String otpCode;

        /**
         * The transaction id is copied out of transactionInfo here, so a null transactionInfo
         * throws NullPointerException at construction.
         */
        public Params(String token, String otpCode, TransactionInfo transactionInfo) {
            this.otpCode = otpCode;
            this.transactionId = transactionInfo.getTransactionId();
        }
    }

}

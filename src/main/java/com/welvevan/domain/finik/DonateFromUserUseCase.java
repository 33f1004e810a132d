/*
 * Starts a donation from the user. Params carries a token and an amount, and executeSingle passes
 * both to the repository's donateFromUser. The resulting TransactionInfo is the same type
 * DonateApproveUseCase.Params reads its transaction id from.
 */
package com.welvevan.domain.finik;

import com.welvevan.TypiSession;
import com.welvevan.data.models.TransactionInfo;
import com.welvevan.data.repositories.FinikRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class DonateFromUserUseCase extends UseCase<TransactionInfo, DonateFromUserUseCase.Params> {

    private final TypiSession venusSession;
    public final FinikRepository finikRepository;

    public DonateFromUserUseCase(TypiSession venusSession, FinikRepository finikRepository) {
        this.venusSession = venusSession;
        this.finikRepository = finikRepository;
    }

    @Override
    public Observable<TransactionInfo> execute(Params params) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<TransactionInfo> executeSingle(Params params) {
        // This call is not deferred, so donateFromUser runs as soon as executeSingle does. The
        // boxed Float amount is passed through unchanged, including null.
        return finikRepository.donateFromUser(params.mcDuckToken, params.amount);
    }

    public static class Params {

        String mcDuckToken;
        Float amount;

        public Params(String mcDuckToken, Float amount) {
            this.mcDuckToken = mcDuckToken;
            this.amount = amount;
        }
    }
}

/*
 * Logs in to the payment service with a PIN and refreshes the cached balance figures. The PIN is
 * joined with the server time and encrypted with the stored secret. The result is exchanged for an
 * access token, which starts the session and then fetches the balance, whose values are written to
 * both the provider and the client. Each step runs only after the previous one succeeds, and any
 * failure ends the Completable with an error and skips the remaining steps.
 */
package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import app.DhProvider;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class ConfirmVenusPin extends UseCase<Void, String> {
    private final AppSession client;
    private final DhProvider dhProvider;
    private final TypiSession venusSession;
    private final PaymentRepository processingRepository;

    public ConfirmVenusPin(AppSession client, DhProvider dhProvider,
                           TypiSession venusSession, PaymentRepository processingRepository) {
        this.client = client;
        this.dhProvider = dhProvider;
        this.venusSession = venusSession;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<Void> execute(String pin) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(String pin) {
        // defer postpones reading the secret and server time until subscription, so each
        // subscription uses the current time. For example, pin 1234 at server time 42 becomes
        // "1234:42" before encryption.
        return Single.defer(() -> {
            String venusSecret = client.getProvider().getVenusSecret();
            long serverTime = client.getNtpTimeProvider().getServerTime();
            String pinCode = String.format("%s:%d", pin, serverTime);
            return Single.just(dhProvider.encryptPin(venusSecret, pinCode));
        }).flatMap(processingRepository::getVenusToken)
                .map(venusToken -> {
                    // The session must start before the balance request, which uses the returned
                    // token. The PIN is stored only after a token was obtained.
                    venusSession.startSession(venusToken.getAccessToken());
                    client.getProvider().setVenusPin(pin);
                    return venusToken.getAccessToken();
                }).flatMap(processingRepository::getVenusBalance)
                .flatMapCompletable(cashbackBalance -> {
                    client.getProvider().setMonthCashback(cashbackBalance.getMonthCashback());
                    client.getProvider().setCashbackUp(cashbackBalance.isCashbackUp());
                    client.getProvider().setBalance(cashbackBalance.getBalance());

                    client.setMonthCashback(cashbackBalance.getMonthCashback());
                    client.setCashbackUp(cashbackBalance.isCashbackUp());
                    client.setBalance(cashbackBalance.getBalance());

                    return Completable.complete();
                });
    }
}

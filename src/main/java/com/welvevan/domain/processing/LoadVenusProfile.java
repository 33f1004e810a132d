/*
 * Loads account data and card data with the session token and combines them into one
 * AccountCardData. It updates the stored balance and hands the combined result to the session. zip
 * subscribes to both requests, which run independently of each other.
 */
package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.data.models.AccountCardData;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class LoadVenusProfile extends UseCase<AccountCardData, Void> {
    private final AppSession client;
    private final TypiSession venusSession;
    private final PaymentRepository processingRepository;

    public LoadVenusProfile(AppSession client, TypiSession venusSession, PaymentRepository processingRepository) {
        this.client = client;
        this.venusSession = venusSession;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<AccountCardData> execute(Void unused) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<AccountCardData> executeSingle(Void unused) {
        // Single.zip combines both requests into one AccountCardData. If either request fails, the
        // whole result fails and setVenusData is not called.
        return Single.zip(processingRepository.getVenusAccountData(venusSession.getToken())
                        .doOnSuccess(cardInfo -> {
                            // This runs as soon as the account data arrives, before zip combines
                            // anything, so the balance is already stored even if the card request
                            // then fails.
                            client.getProvider().setBalance(cardInfo.getBalance());
                            client.setBalance(cardInfo.getBalance());
                        }),
                processingRepository.getVenusCardData(venusSession.getToken()),
                AccountCardData::new)
                .doOnSuccess(venusSession::setVenusData);
    }
}

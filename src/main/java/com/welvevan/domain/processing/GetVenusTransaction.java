/*
 * Loads one payment transaction by id, but only when the client's country code is KZ. For any
 * other code, the returned Single neither succeeds nor fails.
 */
package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetVenusTransaction extends UseCase<VenusTransaction, String> {
    private final AppSession client;
    private final PaymentRepository processingRepository;

    public GetVenusTransaction(AppSession client, PaymentRepository processingRepository) {
        this.client = client;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<VenusTransaction> execute(String id) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<VenusTransaction> executeSingle(String id) {
        // Transactions are only loaded for country code KZ
        switch(client.getProvider().getCountryCode()){
            // A switch on a String calls hashCode on it, so a null country code throws
            // NullPointerException from executeSingle itself rather than through the Single.
            case "KZ": return processingRepository.getVenusTransaction(id);
            // Any other country code gets Single.never() and never reaches the repository.
            default: return Single.never();
        }
    }
}

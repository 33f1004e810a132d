package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.data.models.Transaction2;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Use case that fetches one transaction by id. Callers must use executeSingle, since execute
 * always throws.
 */
public class GetVenusTransaction extends UseCase<Transaction2, String> {
    private final AppSession client;
    private final PaymentRepository processingRepository;

    public GetVenusTransaction(AppSession client, PaymentRepository processingRepository) {
        this.client = client;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<Transaction2> execute(String id) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<Transaction2> executeSingle(String id) {
        // Transactions are only loaded for country code KZ
        switch(client.getProvider().getCountryCode()){
            case "KZ": return processingRepository.getVenusTransaction(id);
            // Any other country code gets Single.never() and never reaches the repository.
            default: return Single.never();
        }
    }
}

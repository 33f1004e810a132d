/*
 * Creates a crypto exchange through the repository and offers this only as a Completable. The
 * Observable form throws UnsupportedOperationException.
 */
package com.welvevan.domain.crypto_exchange;

import com.welvevan.data.repositories.CryptoExchangeRepositoryImpl;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class CreateExchangeUseCase extends UseCase<Void, Void> {

    private final CryptoExchangeRepositoryImpl repository;

    public CreateExchangeUseCase(CryptoExchangeRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Void> execute(Void unused) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Completable executeCompletable(Void unused) {
        // The repository's create runs only on subscription, again for each subscriber. An
        // exception it throws arrives as an error.
        return Completable.defer(repository::create);
    }

}

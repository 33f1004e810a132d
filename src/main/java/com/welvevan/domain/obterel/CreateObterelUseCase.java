/*
 * Creates an obterel through the repository and offers this only as a Completable. Both execute
 * and executeSingle throw UnsupportedOperationException, so callers must go through
 * executeCompletable.
 */
package com.welvevan.domain.obterel;

import com.welvevan.data.models.SimpleCoin;
import com.welvevan.data.repositories.ObterelRepositoryImpl;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * No List<SimpleCoin> is ever produced. The caller learns only success or failure, through the
 * Completable.
 */
public class CreateObterelUseCase extends UseCase<List<SimpleCoin>, Void> {

    private final ObterelRepositoryImpl obterelRepository;

    public CreateObterelUseCase(ObterelRepositoryImpl obterelRepository) {
        this.obterelRepository = obterelRepository;
    }

    @Override
    public Observable<List<SimpleCoin>> execute(Void unused) {
        // Calling this stream form always fails, so callers must use executeCompletable.
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Completable executeCompletable(Void unused) {
        // The obterel is created only on subscription, and repository errors reach the
        // subscriber.
        return Completable.defer(obterelRepository::createObterel);
    }

    @Override
    public Single<List<SimpleCoin>> executeSingle(Void unused) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

}

/*
 * Wraps the repository's finik creation call as a use case that works only through
 * executeCompletable; execute and executeSingle throw UnsupportedOperationException.
 */
package com.welvevan.domain.finik;

import com.welvevan.data.repositories.FinikRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class CreateFinikUseCase extends UseCase<List<Object>, Void> {

    private final FinikRepository finikRepository;

    public CreateFinikUseCase(FinikRepository finikRepository) {
        this.finikRepository = finikRepository;
    }

    @Override
    public Observable<List<Object>> execute(Void object) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Completable executeCompletable(Void object) {
        // Completable.defer postpones the createFinik call until subscription, so each subscriber
        // triggers its own repository call.
        return Completable.defer(finikRepository::createFinik);
    }

    @Override
    public Single<List<Object>> executeSingle(Void object) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

}
